/*
 * Has no fields or methods; it serves only as the type handed to ClosedListener.
 */
package bridge;

public final class Session {
}
