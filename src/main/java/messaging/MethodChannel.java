/*
 * Keeps a name and codec for the channel. setMethodCallHandler files the handler under that name
 * in the executor's handlers, which is the only use the channel makes of the executor.
 */
package messaging;

/** A named method channel on the Dart executor, with the codec its messages use. */
public final class MethodChannel {
    private final dart.DartExecutor executor;
    public final String name;
    public final Object codec;

    public MethodChannel(dart.DartExecutor executor, String name, Object codec, Object taskQueue) {
        this.executor = executor;
        this.name = name;
        this.codec = codec;
    }

    /** Registers handler with the executor under this channel's name. */
    public void setMethodCallHandler(Object handler) {
        executor.handlers.put(name, handler);
    }
}
