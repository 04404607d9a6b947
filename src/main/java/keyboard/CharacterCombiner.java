/*
 * Keeps one pending accent between calls, so calls must come in typing order. An accent key
 * returns the bare accent, and the next key returns the combined character when one exists.
 */
package keyboard;

import android.view.KeyCharacterMap;

/** Holds a dead key (a combining accent) and combines it with the next character. */
public final class CharacterCombiner {
    private int pendingAccent;

    public Character combine(int codePoint) {
        if ((codePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            int accent = codePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
            pendingAccent = pendingAccent == 0 ? accent : KeyCharacterMap.getDeadChar(pendingAccent, accent);
            return (char) accent;
        }
        if (pendingAccent != 0) {
            int combined = KeyCharacterMap.getDeadChar(pendingAccent, codePoint);
            pendingAccent = 0;
            // When no combination exists, the accent is dropped and the plain character is
            // returned.
            if (combined > 0) {
                return (char) combined;
            }
        }
        return (char) codePoint;
    }
}
