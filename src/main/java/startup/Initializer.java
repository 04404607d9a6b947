/*
 * run has an empty body, so calling it any number of times changes nothing.
 */
package startup;

/** The library's start-up step; it has no state to set up, so it is safe to run on every construction. */
public final class Initializer {
    private Initializer() {
    }

    public static void run() {
    }
}
