/*
 * Runs one job when executed, chosen by kind, with owner and arg cast to the types that job needs.
 */
package core;

import io.sentry.m1_2;

/**
 * Merged task; kind picks what it runs. Kind 12 sends arg to Dart through the event sink of the
 * owning m1_2, when one is listening. Kinds 19 and 23 hand the output in arg to the owning surface
 * processor, single and dual (a DualSurfaceProcessor is a SurfaceProcessor).
 */
public final class Task implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object arg;

    public Task(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                {
                    messaging.EventSink sink = (messaging.EventSink) ((m1_2) owner).Q;
                    // No sink means nothing is listening, so the event is dropped rather than
                    // held.
                    if (sink != null) {
                        sink.success(arg);
                    }
                    return;
                }
            // Every kind other than 12 lands here, with owner cast to a surface processor and arg
            // to an Output.
            default:
                ((processing.SurfaceProcessor) owner).onOutput((processing.Output) arg);
        }
    }
}
