/*
 * Receives each event value to pass on to a listener.
 */
package messaging;

public interface EventSink {
    void success(Object event);
}
