/*
 * Handles a key event and reports through the callback whether it was handled.
 */
package keyboard;

import android.view.KeyEvent;

public interface KeyResponder {
    void i(KeyEvent event, keyevents.ResultCallback callback);
}
