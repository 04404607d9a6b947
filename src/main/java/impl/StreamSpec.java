/*
 * Bundles the settings chosen for one stream. Its fields are final, so a changed spec needs a new
 * instance. The default range of 0 to 0 is one static object shared by all callers.
 */
package impl;

import android.util.Range;
import android.util.Size;

/** The stream a use case gets: its resolution, frame-rate option and implementation options. */
public final class StreamSpec {
    public static final Range DEFAULT_FRAME_RATE_RANGE = new Range<>(0, 0);

    public final Size resolution;
    public final core.FrameRateOption frameRateOption;
    public final options.Config implementationOptions;

    public StreamSpec(Size resolution, core.FrameRateOption frameRateOption, options.Config implementationOptions) {
        this.resolution = resolution;
        this.frameRateOption = frameRateOption;
        this.implementationOptions = implementationOptions;
    }
}
