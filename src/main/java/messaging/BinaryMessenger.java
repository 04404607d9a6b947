/*
 * Both methods key on a channel name string. send may be given a null callback when no answer is
 * wanted.
 */
package messaging;

import java.nio.ByteBuffer;

/** Carries binary messages between the platform side and Dart, by channel name. */
public interface BinaryMessenger {
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    void send(String channel, ByteBuffer message, dart.BinaryReply callback);
}
