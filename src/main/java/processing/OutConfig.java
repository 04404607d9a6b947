/*
 * Wraps one int of target bits that cannot change after construction.
 */
package processing;

/** The use-case targets of an output, as bits (see util.TargetNames). */
public final class OutConfig {
    public final int targets;

    public OutConfig(int targets) {
        this.targets = targets;
    }
}
