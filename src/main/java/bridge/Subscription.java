/*
 * Declares no fields or methods, so instances differ only by identity.
 */
package bridge;

public final class Subscription {
}
