package jvm;

/** A mutable slot shared between a caller and what it hands the slot to. */
public final class Ref {
    public Object element;
}
