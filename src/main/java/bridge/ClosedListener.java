/*
 * A callback with the single method l, which is handed a Session.
 */
package bridge;

public interface ClosedListener {
    void l(Session session);
}
