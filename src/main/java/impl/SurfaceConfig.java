/*
 * Describes one surface with three final fields set by the constructor. Nothing else in the class
 * reads or changes them.
 */
package impl;

/** A surface as the stream tables see it: its format, its size class and its capture type. */
public final class SurfaceConfig {
    public final int format;
    /** "PREVIEW", "RECORD" or "MAXIMUM". */
    public final String configSize;
    public final CaptureType captureType;

    public SurfaceConfig(int format, String configSize, CaptureType captureType) {
        this.format = format;
        this.configSize = configSize;
        this.captureType = captureType;
    }
}
