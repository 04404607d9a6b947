/*
 * Has no fields or methods; it stands as a type only.
 */
package keyboard;

public final class KeyMap {
}
