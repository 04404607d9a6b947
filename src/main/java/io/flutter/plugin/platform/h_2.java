/*
 * A contract for a registry of platform view ids with one attached listener.
 */
package io.flutter.plugin.platform;

/** Platform views: attach a listener, ask for and drop a view id, detach. */
public interface h_2 {
    void a(io.flutter.view.l_2 listener);

    boolean b(int id);

    void g(int id);

    void j();
}
