/*
 * Delegate calls r before a map's entries and K after them, F before each entry value, and m, A or
 * d for leaf values.
 */
package io.sentry;

/** Writes one JSON document value by value; each call returns the writer for chaining. */
public interface ObjectWriter {
    ObjectWriter A(Boolean value);

    ObjectWriter F(String name);

    ObjectWriter G(boolean value);

    ObjectWriter K();

    ObjectWriter c(long value);

    ObjectWriter d(Number value);

    ObjectWriter h(double value);

    ObjectWriter k();

    ObjectWriter m(String value);

    ObjectWriter r();

    ObjectWriter u(ILogger logger, Object value);

    void s(boolean lenient);
}
