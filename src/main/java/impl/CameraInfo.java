/*
 * Wraps the source from which camera output sizes are read.
 */
package impl;

public final class CameraInfo {
    public final CameraInfoSource source;

    public CameraInfo(CameraInfoSource source) {
        this.source = source;
    }
}
