/*
 * Ranks a resolution against a size definition into a SurfaceConfig; targetRotation and source do
 * not affect the result.
 */
package util;

import android.util.Size;

import impl.CaptureType;
import impl.ConfigSource;
import impl.SizeDefinition;
import impl.SurfaceConfig;

public final class SurfaceConfigs {
    private SurfaceConfigs() {
    }

    /**
     * Classifies resolution against the size definition: within the preview size is PREVIEW, smaller
     * than the largest output RECORD, else MAXIMUM.
     */
    public static SurfaceConfig create(int format, Size resolution, SizeDefinition definition, int targetRotation,
            ConfigSource source, CaptureType captureType) {
        long area = (long) resolution.getWidth() * resolution.getHeight();
        String configSize = "MAXIMUM";
        // Both sides must fit the preview, else area decides, computed in long so large sizes
        // cannot overflow: a rotated 1080x1920 against a 1920x1080 preview and a 4000x3000 maximum
        // has 2,073,600 < 12,000,000, so RECORD.
        if (resolution.getWidth() <= definition.preview.getWidth()
                && resolution.getHeight() <= definition.preview.getHeight()) {
            configSize = "PREVIEW";
        } else if (area < (long) definition.maximum.getWidth() * definition.maximum.getHeight()) {
            configSize = "RECORD";
        }
        return new SurfaceConfig(format, configSize, captureType);
    }
}
