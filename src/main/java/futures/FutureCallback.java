/*
 * Implementations supply one handler for a value and one for a failure.
 */
package futures;

/** Told how a future ended: {@link #e} with its value, {@link #z} with its failure. */
public interface FutureCallback {
    void e(Object value);

    void z(Throwable throwable);
}
