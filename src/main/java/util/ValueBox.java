package util;

/** A value slot that an m1_2 of kind 18 keeps in R. */
public final class ValueBox {
}
