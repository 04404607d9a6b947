/*
 * Pairs a messenger with a channel name and a codec. send encodes the message and passes the bytes
 * to the messenger under that name. The byte answer is decoded before the caller's Reply sees it.
 */
package channels;

import messaging.BinaryMessenger;
import messaging.MessageCodec;
import messaging.Reply;

/** A named channel of basic messages, encoded with {@link #codec}. */
public final class MessageChannel {
    private final BinaryMessenger messenger;
    public final String name;
    public final Object codec;

    public MessageChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sends message to Dart; the decoded answer goes to callback. */
    public void send(Object message, Reply callback) {
        MessageCodec messageCodec = (MessageCodec) codec;
        // A null callback is passed on as null, so no answer is decoded.
        messenger.send(name, messageCodec.encodeMessage(message),
                callback == null ? null : answer -> callback.reply(messageCodec.decodeMessage(answer)));
    }
}
