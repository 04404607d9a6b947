/*
 * Writes a value tree through an ObjectWriter. Maps are entered recursively, one level deeper each
 * time, and unknown types fall back to their toString text. The other kinds only carry their owner
 * and target.
 */
package bridge;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;

import java.util.Map;

/**
 * Merged delegate; {@link #kind} picks the role. Kind 28 serializes values to an ObjectWriter,
 * nesting maps up to {@link #maxDepth}; kinds 3 and 12 are the localization and text-input method
 * call handlers of {@link #owner}.
 */
public final class Delegate {
    public final int kind;
    public final Object owner;
    public final int maxDepth;
    /** The channel or callback this delegate hands on to. */
    public Object target;

    public Delegate(int maxDepth) {
        this.kind = 28;
        this.owner = null;
        this.maxDepth = maxDepth;
    }

    public Delegate(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.maxDepth = 0;
    }

    public void serialize(ObjectWriter writer, ILogger logger, Object value) {
        serialize(writer, logger, value, 0);
    }

    private void serialize(ObjectWriter writer, ILogger logger, Object value, int depth) {
        if (value == null) {
            writer.m(null);
        } else if (value instanceof String) {
            writer.m((String) value);
        } else if (value instanceof Boolean) {
            writer.A((Boolean) value);
        } else if (value instanceof Number) {
            writer.d((Number) value);
        } else if (value instanceof Map) {
            // With maxDepth 2, the top map (depth 0) and a map inside it (depth 1) are written,
            // but a map one level further reaches depth 2 and is written as null. With maxDepth 0,
            // even the top-level map is written as null.
            if (depth >= maxDepth) {
                logger.log("Max depth exceeded, a map is written as null.");
                writer.m(null);
                return;
            }
            writer.r();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                // Keys go through String.valueOf, so a null key is written as the name "null".
                writer.F(String.valueOf(entry.getKey()));
                serialize(writer, logger, entry.getValue(), depth + 1);
            }
            writer.K();
        } else {
            // Any other type, including lists, is written as a string built from its toString.
            writer.m(value.toString());
        }
    }
}
