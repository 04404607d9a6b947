/*
 * Lets bounds code read the parent's edges, each child's edges, and a child by its index.
 */
package bounds;

import android.view.View;

/** The parent's edges and its children, handed in by the layout. */
public interface BoundsCallback {
    int getParentStart();

    int getParentEnd();

    int getChildStart(View child);

    int getChildEnd(View child);

    View getChildAt(int index);
}
