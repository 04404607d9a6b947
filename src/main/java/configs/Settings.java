/*
 * Has no fields or methods; it serves only as a type.
 */
package configs;

public final class Settings {
}
