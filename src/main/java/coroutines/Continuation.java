package coroutines;

/** The rest of a computation that a suspended call resumes. */
public interface Continuation {
}
