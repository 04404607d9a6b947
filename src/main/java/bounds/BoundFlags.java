/*
 * Stores four edge positions and a flag mask. matches() compares each edge pair and checks the
 * result against that pair's group, so callers set every field first.
 */
package bounds;

/**
 * Compares a child's edges with its parent's. {@link #flags} holds one 4-bit group per comparison,
 * lowest first: childStart with parentStart, childStart with parentEnd, childEnd with parentStart,
 * childEnd with parentEnd. In each group bit 1 means greater, 2 equal and 4 less than.
 */
public final class BoundFlags {
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;
    public int flags;

    /** True when every group that is set holds the bit of its comparison. */
    public boolean matches() {
        int[][] pairs = {{childStart, parentStart}, {childStart, parentEnd}, {childEnd, parentStart},
                {childEnd, parentEnd}};
        for (int i = 0; i < pairs.length; i++) {
            // Group i sits in bits 4i to 4i+3. For example, flags 0x2001 requires childStart >
            // parentStart and childEnd == parentEnd, and the zero groups in between add no rule.
            int group = (flags >> (4 * i)) & 0xF;
            int a = pairs[i][0];
            int b = pairs[i][1];
            int bit = a > b ? 1 : a == b ? 2 : 4;
            if (group != 0 && (group & bit) == 0) {
                return false;
            }
        }
        return true;
    }
}
