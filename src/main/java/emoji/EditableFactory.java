/*
 * Holds static state only: a lock object, a volatile instance slot that starts null, and a class
 * reference.
 */
package emoji;

import android.text.Editable;

/** The one editable factory shared by emoji EditTexts; watcherClass is the layout's change watcher. */
public final class EditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactory instance;
    public static Class watcherClass;
}
