/*
 * Holds a single constant naming the capture session tables as a source.
 */
package impl;

/** Where a surface config comes from. */
public enum ConfigSource {
    CAPTURE_SESSION_TABLES
}
