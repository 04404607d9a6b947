/*
 * Adds three values to the inherited options map that never change after construction, and names
 * three option keys as constants. UseCase.mergeConfigs copies these fixed values from the current
 * config only.
 */
package impl;

/** A use case's options, with the image format it takes, its capture type and its stream mode. */
public final class UseCaseConfig extends options.Config {
    public static final String OPTION_MAX_FRAME_RATE = "camera.maxFrameRate";
    public static final String OPTION_FRAME_RATE_RANGE = "camera.frameRateRange";
    public static final String OPTION_STREAM_USE_CASE_FLAG = "camera.streamUseCaseFlag";

    private final int inputFormat;
    private final CaptureType captureType;
    private final int streamMode;

    /**
     * The options map starts empty and is filled through the inherited public map.
     */
    public UseCaseConfig(int inputFormat, CaptureType captureType, int streamMode) {
        this.inputFormat = inputFormat;
        this.captureType = captureType;
        this.streamMode = streamMode;
    }

    public int getInputFormat() {
        return inputFormat;
    }

    public CaptureType getCaptureType() {
        return captureType;
    }

    public int getStreamMode() {
        return streamMode;
    }
}
