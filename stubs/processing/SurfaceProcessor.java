package processing;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the GL surface processor. It runs each task at once, or its onRejected once released,
 * and keeps the outputs it is handed in {@link #outputs} instead of drawing into them.
 */
public class SurfaceProcessor {
    public final AtomicBoolean released = new AtomicBoolean();
    public final ArrayList outputs = new ArrayList<>();

    public void execute(Runnable task, Runnable onRejected) {
        (released.get() ? onRejected : task).run();
    }

    public void onOutput(Output output) {
        outputs.add(output);
    }
}
