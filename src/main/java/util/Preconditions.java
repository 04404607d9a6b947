/*
 * Throws IllegalStateException (checkState) or IllegalArgumentException (checkArgument) with the
 * given message when the expression is false, and does nothing otherwise.
 */
package util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
