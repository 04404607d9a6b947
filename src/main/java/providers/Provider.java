/*
 * Has no fields or methods; it serves only as a type.
 */
package providers;

public final class Provider {
}
