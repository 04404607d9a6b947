/*
 * Receives a decoded message with the Reply used to answer it.
 */
package messaging;

public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
