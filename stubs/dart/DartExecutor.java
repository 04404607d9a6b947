package dart;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import messaging.BinaryMessageHandler;
import messaging.BinaryMessenger;

/**
 * Stand-in for the Flutter engine's Dart side. It keeps the handler of each channel, keeps what is
 * sent to Dart in {@link #sent}, and lets a caller deliver a message from Dart to a channel.
 */
public class DartExecutor implements BinaryMessenger {
    /** Handler by channel name. */
    public final Map handlers = new HashMap<>();
    /** What was sent to Dart, in order: each an array of channel, message and reply. */
    public final ArrayList sent = new ArrayList<>();

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        // The callback is only stored and never called, whereas Flutter's executor passes the
        // message to Dart, whose answer reaches the callback.
        sent.add(new Object[] {channel, message, callback});
    }

    /** Delivers message from Dart to the channel's handler; with none that takes bytes, the answer is null. */
    public void deliver(String channel, ByteBuffer message, BinaryReply reply) {
        Object handler = handlers.get(channel);
        if (handler instanceof BinaryMessageHandler) {
            ((BinaryMessageHandler) handler).f(message, reply);
        } else {
            reply.reply(null);
        }
    }
}
