package camera2;

import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import impl.AttachedSurfaceInfo;
import impl.SizeDefinition;
import impl.StreamSpec;
import impl.StreamSpecSuggestion;

/**
 * Stand-in for a camera's stream-combination table. It has one size definition for all formats and
 * one frame-rate limit. Each new config is suggested the largest size it is offered (none when it
 * is offered no size), and each attached surface a new spec at its resolution.
 */
public final class SurfaceCombination {
    private final SizeDefinition sizeDefinition;
    private final int maxFrameRate;

    public SurfaceCombination(SizeDefinition sizeDefinition, int maxFrameRate) {
        this.sizeDefinition = sizeDefinition;
        this.maxFrameRate = maxFrameRate;
    }

    public SizeDefinition getSizeDefinition(int format) {
        return sizeDefinition;
    }

    public StreamSpecSuggestion suggestStreamSpecs(int targetRotation, ArrayList attachedSurfaces,
            LinkedHashMap sizesByNewConfig, boolean streamUseCase, boolean hasVideoCapture,
            boolean preferHigherFps) {
        Map newSpecs = new LinkedHashMap<>();
        for (Object key : sizesByNewConfig.keySet()) {
            Size largest = null;
            for (Object item : (List) sizesByNewConfig.get(key)) {
                Size size = (Size) item;
                if (largest == null || (long) size.getWidth() * size.getHeight()
                        > (long) largest.getWidth() * largest.getHeight()) {
                    largest = size;
                }
            }
            if (largest != null) {
                newSpecs.put(key, new StreamSpec(largest, null, new options.Config()));
            }
        }
        Map attachedSpecs = new LinkedHashMap<>();
        for (Object item : attachedSurfaces) {
            AttachedSurfaceInfo surface = (AttachedSurfaceInfo) item;
            attachedSpecs.put(surface,
                    new StreamSpec(surface.resolution(), surface.frameRateOption(), surface.implementationOptions()));
        }
        return new StreamSpecSuggestion(newSpecs, attachedSpecs, maxFrameRate);
    }
}
