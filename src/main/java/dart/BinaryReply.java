/*
 * Receives the encoded answer to a binary message as a ByteBuffer.
 */
package dart;

import java.nio.ByteBuffer;

public interface BinaryReply {
    void reply(ByteBuffer reply);
}
