/*
 * Receives the answer to a message once it is available.
 */
package messaging;

public interface Reply {
    void reply(Object reply);
}
