package flow;

public interface Flow {
    Object n(FlowCollector collector, coroutines.Continuation continuation);
}
