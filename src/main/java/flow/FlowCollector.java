package flow;

public interface FlowCollector {
    Object emit(Object value, coroutines.Continuation continuation);
}
