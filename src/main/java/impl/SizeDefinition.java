/*
 * Holds two sizes, both final and set once by the constructor.
 */
package impl;

import android.util.Size;

/** A camera's reference sizes for one format: the preview size and the largest output. */
public final class SizeDefinition {
    public final Size preview;
    public final Size maximum;

    public SizeDefinition(Size preview, Size maximum) {
        this.preview = preview;
        this.maximum = maximum;
    }
}
