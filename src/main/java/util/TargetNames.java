/*
 * Turns a target bit mask into names joined by '|' in bit order, so 6 gives
 * VideoCapture|ImageCapture; bits above 4 are ignored and 0 gives an empty string.
 */
package util;

import java.util.ArrayList;

/** Names the use-case target bits: 1 Preview, 2 VideoCapture, 4 ImageCapture. */
public final class TargetNames {
    private TargetNames() {
    }

    public static String nameOf(int targets) {
        ArrayList names = new ArrayList<>();
        String[] all = {"Preview", "VideoCapture", "ImageCapture"};
        for (int i = 0; i < all.length; i++) {
            if ((targets & (1 << i)) != 0) {
                names.add(all[i]);
            }
        }
        return String.join("|", names);
    }
}
