/*
 * Takes no arguments, so every instance carries the same message and no cause.
 */
package core;

/** Tells that an operation was canceled rather than failed. */
public final class CanceledException extends Exception {
    public CanceledException() {
        super("Operation canceled");
    }
}
