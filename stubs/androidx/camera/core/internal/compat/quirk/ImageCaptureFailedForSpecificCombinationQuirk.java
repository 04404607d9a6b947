package androidx.camera.core.internal.compat.quirk;

/** Stand-in for the camera library's quirk of devices whose image capture fails with some stream combinations. */
public final class ImageCaptureFailedForSpecificCombinationQuirk {
}
