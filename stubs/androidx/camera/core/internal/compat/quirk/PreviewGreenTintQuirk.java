package androidx.camera.core.internal.compat.quirk;

/** Stand-in for the camera library's quirk of devices whose preview shows a green tint. */
public final class PreviewGreenTintQuirk {
}
