/*
 * Keeps view ids in a set and the listener in an Attachment. j clears only the listener and leaves
 * the ids in place.
 */
package io.flutter.plugin.platform;

import java.util.HashSet;

/** Holds the ids of its platform views and the listener attached to them. */
public class j_2 {
    public final Attachment U = new Attachment();
    public final HashSet ids = new HashSet<>();

    public void g(int id) {
        ids.remove(id);
    }

    public void j() {
        U.a = null;
    }
}
