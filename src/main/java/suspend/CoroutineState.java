package suspend;

/** COROUTINE_SUSPENDED is what a call returns when it suspends instead of finishing. */
public enum CoroutineState {
    COROUTINE_SUSPENDED
}
