/*
 * An empty final class with only its implicit constructor.
 */
package work;

public final class Processor {
}
