/*
 * Receives raw message bytes along with the BinaryReply used to answer them.
 */
package messaging;

import java.nio.ByteBuffer;

public interface BinaryMessageHandler {
    void f(ByteBuffer message, dart.BinaryReply reply);
}
