package units;

/** The one value of a call that returns nothing else. */
public enum Unit {
    INSTANCE
}
