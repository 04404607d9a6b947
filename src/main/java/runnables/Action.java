/*
 * Runs by kind: kind 14 closes its target, which must then be an Output, and every other kind does
 * nothing.
 */
package runnables;

/** Merged action; kind 14 closes the processing.Output it holds. */
public final class Action implements Runnable {
    private final int kind;
    private final Object target;

    public Action(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((processing.Output) target).close();
        }
    }
}
