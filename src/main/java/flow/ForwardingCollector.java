package flow;

import java.util.Objects;

/** Passes a value on only when its key differs from the last key, which is kept in the Ref. */
public final class ForwardingCollector implements FlowCollector {
    private final jvm.Ref lastKey;
    private final FlowCollector downstream;
    private final channels.Transform keySelector;
    private boolean emitted;

    public ForwardingCollector(jvm.Ref lastKey, FlowCollector downstream, channels.Transform keySelector) {
        this.lastKey = lastKey;
        this.downstream = downstream;
        this.keySelector = keySelector;
    }

    @Override
    public Object emit(Object value, coroutines.Continuation continuation) {
        Object key = keySelector.invoke(value);
        if (emitted && Objects.equals(lastKey.element, key)) {
            return units.Unit.INSTANCE;
        }
        emitted = true;
        lastKey.element = key;
        return downstream.emit(value, continuation);
    }
}
