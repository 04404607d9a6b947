/*
 * The kinds of stream a use case can ask for.
 */
package impl;

public enum CaptureType {
    PREVIEW, IMAGE_CAPTURE, VIDEO_CAPTURE
}
