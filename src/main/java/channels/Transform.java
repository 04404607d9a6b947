/*
 * A one-argument function, used for example to pick a key from a value.
 */
package channels;

public interface Transform {
    Object invoke(Object value);
}
