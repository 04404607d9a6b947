/*
 * Stores a kind number and its owner. Both are fixed at construction and are read by whoever holds
 * the instance.
 */
package callbacks;

/** Merged callback; kind 13 is the process-text and kind 19 the text-input method call handler of owner. */
public final class Callback {
    public final int kind;
    public final Object owner;

    public Callback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
