/*
 * Drops consecutive values whose selected key equals the last key passed on, and hands every other
 * value downstream with the same continuation.
 */
package flow;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

/** Passes a value on only when its key differs from the last key, which is kept in the Ref. */
public final class ForwardingCollector implements FlowCollector {
    private final Ref.ObjectRef lastKey;
    private final FlowCollector downstream;
    private final channels.Transform keySelector;
    private boolean emitted;

    public ForwardingCollector(Ref.ObjectRef lastKey, FlowCollector downstream, channels.Transform keySelector) {
        this.lastKey = lastKey;
        this.downstream = downstream;
        this.keySelector = keySelector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object key = keySelector.invoke(value);
        // The first value always passes, even when its key equals what the Ref held before. For
        // example, keys a, a, b pass the first a and then b.
        if (emitted && Objects.equals(lastKey.element, key)) {
            return Unit.INSTANCE;
        }
        emitted = true;
        lastKey.element = key;
        return downstream.emit(value, continuation);
    }
}
