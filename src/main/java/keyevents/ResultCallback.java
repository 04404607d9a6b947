/*
 * Receives a single yes-or-no answer on whether an event was handled.
 */
package keyevents;

public interface ResultCallback {
    void onResult(boolean handled);
}
