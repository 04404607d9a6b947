/*
 * Takes plain message strings, with no level or error argument.
 */
package io.sentry;

/** Receives what a serializer could not write. */
public interface ILogger {
    void log(String message);
}
