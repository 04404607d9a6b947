/*
 * Keeps options in a public, mutable HashMap that subclasses inherit, so null keys and values are
 * allowed and a later put replaces an earlier one.
 */
package options;

import java.util.HashMap;
import java.util.Map;

/** A map of options by key. */
public class Config {
    public final Map options = new HashMap<>();

    /** The value stored under key, null included, or defaultValue when none is stored. */
    public Object retrieveOption(Object key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }
}
