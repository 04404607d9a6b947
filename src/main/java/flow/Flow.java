/*
 * A source of values that is run against a FlowCollector with a continuation.
 */
package flow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public interface Flow {
    Object n(FlowCollector collector, Continuation continuation);
}
