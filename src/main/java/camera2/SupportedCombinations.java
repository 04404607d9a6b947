/*
 * Starts with an empty, mutable HashMap that is exposed as a public field.
 */
package camera2;

import java.util.HashMap;
import java.util.Map;

/** The stream-combination table of each camera, by camera id. */
public final class SupportedCombinations {
    public final Map byCameraId = new HashMap<>();
}
