/*
 * Builds the config pairs used when resolving stream specs: each use case maps to a ConfigPair of
 * a new extended config, which copies input format, capture type and stream mode from the current
 * config, and the factory's default config for the same capture type. A use case listed twice
 * keeps one entry.
 */
package streams;

import android.util.Range;

import java.util.ArrayList;
import java.util.HashMap;

import core.UseCase;
import impl.CaptureType;
import impl.StreamSpec;
import impl.UseCaseConfig;

public final class StreamSpecs {
    private StreamSpecs() {
    }

    /**
     * For each use case: the default config of its capture type, and an extended config that asks
     * for targetFrameRate unless that is the default range.
     */
    public static HashMap collectConfigPairs(ArrayList useCases, impl.ConfigPolicy policy,
            camera2.UseCaseConfigFactory factory, Range targetFrameRate) {
        HashMap pairs = new HashMap<>();
        for (Object item : useCases) {
            UseCase useCase = (UseCase) item;
            UseCaseConfig current = useCase.currentConfig;
            UseCaseConfig extended =
                    new UseCaseConfig(current.getInputFormat(), current.getCaptureType(), current.getStreamMode());
            // Only a non-default target adds the frame-rate option; otherwise the extended config
            // carries nothing beyond the copied fields.
            if (!StreamSpec.DEFAULT_FRAME_RATE_RANGE.equals(targetFrameRate)) {
                extended.options.put(UseCaseConfig.OPTION_FRAME_RATE_RANGE, targetFrameRate);
            }
            pairs.put(useCase, new ConfigPair(extended, factory.getConfig(current.getCaptureType())));
        }
        return pairs;
    }

    public static boolean isVideoCapture(UseCase useCase) {
        return useCase.currentConfig.getCaptureType() == CaptureType.VIDEO_CAPTURE;
    }
}
