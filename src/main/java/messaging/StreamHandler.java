/*
 * Implementations get a sink to push events through, and a call that stops them.
 */
package messaging;

/** Told when Dart starts ({@link #Q}) and stops ({@link #x}) listening to an event channel. */
public interface StreamHandler {
    void Q(EventSink sink);

    void x();
}
