/*
 * Adds a membership check. W and U are the same object, so a listener set through either is seen
 * by both.
 */
package io.flutter.plugin.platform;

/** Platform views that also tell whether they hold an id; W is the same holder as U. */
public final class k extends j_2 {
    public final Attachment W = U;

    public boolean b(int id) {
        return ids.contains(id);
    }
}
