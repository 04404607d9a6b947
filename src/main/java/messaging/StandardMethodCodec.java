/*
 * Has no state; the single INSTANCE is created when the class loads.
 */
package messaging;

/** The codec that names Flutter's standard binary encoding; channels only pass it on. */
public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();
}
