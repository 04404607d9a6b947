package quirks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the device's quirk table: quirk class to instance. Device detection is not rebuilt;
 * the table holds the quirks its caller puts in, and starts empty.
 */
public final class DeviceQuirks {
    public static final Map all = new HashMap<>();

    private DeviceQuirks() {
    }
}
