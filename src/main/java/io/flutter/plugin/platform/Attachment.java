/*
 * A slot for one listener, null until something assigns it.
 */
package io.flutter.plugin.platform;

/** Holds the listener attached to a set of platform views. */
public final class Attachment {
    public io.flutter.view.l_2 a;
}
