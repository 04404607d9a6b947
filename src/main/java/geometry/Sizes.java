/*
 * Static helpers only; fromRect builds a Size from a Rect's width and height.
 */
package geometry;

import android.graphics.Rect;
import android.util.Size;

public final class Sizes {
    private Sizes() {
    }

    public static Size fromRect(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
