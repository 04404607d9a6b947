/*
 * Holds option keys as constants; the class cannot be instantiated.
 */
package impl;

public final class CameraConfigOptions {
    public static final String OPTION_CONFIG_POLICY = "camera.configPolicy";

    private CameraConfigOptions() {
    }
}
