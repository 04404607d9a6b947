package impl;

import android.util.Range;
import android.util.Size;

import java.util.ArrayList;

/** A surface that is already attached to the camera, as the stream tables see it. */
public record AttachedSurfaceInfo(SurfaceConfig surfaceConfig, int imageFormat, Size resolution,
        core.FrameRateOption frameRateOption, ArrayList captureTypes, options.Config implementationOptions,
        int maxFrameRate, Range targetFrameRate, boolean streamUseCase) {
}
