package impl;

/** The camera's own options, such as its config policy. */
public final class CameraConfig extends options.Config {
}
