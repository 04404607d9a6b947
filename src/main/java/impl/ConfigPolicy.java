/*
 * DEFAULT is one shared instance, created when the class loads.
 */
package impl;

/** How a camera builds the configs of its use cases; DEFAULT is the one used when a camera sets none. */
public class ConfigPolicy {
    public static final ConfigPolicy DEFAULT = new ConfigPolicy();
}
