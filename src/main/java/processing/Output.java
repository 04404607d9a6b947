/*
 * Closing only sets the flag, so calling close again changes nothing.
 */
package processing;

/** A surface that a processor draws into, until it is closed. */
public final class Output {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
