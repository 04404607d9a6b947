package core;

/** How a stream's frame rate is chosen. */
public final class FrameRateOption {
}
