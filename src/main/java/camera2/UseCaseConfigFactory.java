/*
 * Builds a fresh UseCaseConfig on each call. Its format is chosen from the capture type, its
 * stream mode is always 0, and its options map starts empty.
 */
package camera2;

import android.graphics.ImageFormat;

import impl.CaptureType;
import impl.UseCaseConfig;

/** Gives the default config of each capture type. */
public final class UseCaseConfigFactory {
    /** JPEG for image capture, the private format otherwise. */
    public UseCaseConfig getConfig(CaptureType captureType) {
        int format = captureType == CaptureType.IMAGE_CAPTURE ? ImageFormat.JPEG : ImageFormat.PRIVATE;
        return new UseCaseConfig(format, captureType, 0);
    }
}
