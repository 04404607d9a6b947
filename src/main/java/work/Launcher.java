/*
 * An empty interface that declares no methods.
 */
package work;

public interface Launcher {
}
