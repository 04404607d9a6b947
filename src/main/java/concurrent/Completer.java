/*
 * Wraps one CompleterFuture so that code holding only the Completer can finish it. The first set
 * call wins.
 */
package concurrent;

/** Completes its future from outside. */
public final class Completer {
    private final CompleterFuture future;

    public Completer(CompleterFuture future) {
        this.future = future;
    }

    /** Completes the future with value; false when it was already done. */
    public boolean set(Object value) {
        return future.complete(value);
    }
}
