/*
 * Robolectric tests for the remaining roles of m1_2. The bounds tests share the views list and the
 * layout helper: layout adds one View per [start, end] pair, and the callback finds a child's pair
 * by its position in views. Because the list is never cleared, layout may be called only once per
 * test.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The remaining roles of m1_2. */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {
    @Test
    public void textEditingStateHoldsTheOffsetsAsGiven() {
        // The offsets -1 and 9 lie outside "hi", and the expected map keeps them unchanged, so no
        // clamping is expected.
        assertEquals(Map.of("text", "hi", "selectionBase", 1, "selectionExtent", 2, "composingBase", -1,
                "composingExtent", 9), m1_2.q("hi", 1, 2, -1, 9));
    }

    @Test
    public void packageRegistryIsSharedAndKeepsOneOfEachPair() {
        m1_2 registry = m1_2.v();
        assertSame(registry, m1_2.v());
        // The registry is shared, so the count is taken relative to what it already holds: the
        // repeated 1.0 adds nothing and 2.0 adds one, giving before + 2.
        int before = ((Set) registry.R).size();
        registry.o("maven:test", "1.0");
        registry.o("maven:test", "1.0");
        registry.o("maven:test", "2.0");
        assertEquals(before + 2, ((Set) registry.R).size());
    }

    @Test
    public void chunkCountEdges() {
        // Each row is size, chunk size and expected count. The first three round up (5 by 2 is 3,
        // and 0 gives 0), while a chunk size of 0 expects size plus one (3 gives 4, and 0 gives
        // 1).
        int[][] sizeChunksCount = {{5, 2, 3}, {4, 2, 2}, {0, 2, 0}, {3, 0, 4}, {0, 0, 1}};
        for (int[] row : sizeChunksCount) {
            assertEquals(row[2], m1_2.w(row[0], row[1]));
        }
    }

    /** A parent spanning 0 to 100 with children at the given [start, end] pairs. */
    private final List<View> views = new ArrayList<>();

    private m1_2 layout(int[]... children) {
        for (int[] ignored : children) {
            views.add(new View(RuntimeEnvironment.getApplication()));
        }
        return new m1_2(new bounds.BoundsCallback() {
            public int getParentStart() {
                return 0;
            }

            public int getParentEnd() {
                return 100;
            }

            public int getChildStart(View child) {
                return children[views.indexOf(child)][0];
            }

            public int getChildEnd(View child) {
                return children[views.indexOf(child)][1];
            }

            public View getChildAt(int index) {
                return views.get(index);
            }
        });
    }

    @Test
    public void viewBoundsTellWhetherAChildLiesWithinTheParent() {
        // Edges count as inside: 0 to 100 fits exactly, while one unit past either parent edge
        // does not.
        m1_2 bounds = layout(new int[] {0, 100}, new int[] {-1, 50}, new int[] {50, 101});
        assertTrue(bounds.B(views.get(0)));
        assertFalse(bounds.B(views.get(1)));
        assertFalse(bounds.B(views.get(2)));
    }

    @Test
    public void boundFlagGroupsCompareEachPair() {
        bounds.BoundFlags flags = new bounds.BoundFlags();
        flags.parentEnd = 100;
        flags.childStart = 10;
        flags.childEnd = 100;
        // The results fit reading each hex digit, lowest first, as one comparison with 1 for
        // greater, 2 for equal and 4 for less. The digits compare child start to parent start,
        // child start to parent end (10 < 100), child end to parent start (100 > 0), and child end
        // to parent end (equal). A value matches when every non-zero digit holds the actual
        // outcome, so 0 matches, 0x6003 passes and 0x5000 fails on the last pair.
        int[] values = {0x1, 0x40, 0x100, 0x2000, 0x6003, 0, 0x6, 0x30, 0x600, 0x5000, 0x1004};
        for (int i = 0; i < values.length; i++) {
            flags.flags = values[i];
            assertEquals(Integer.toHexString(values[i]), i < 6, flags.matches());
        }
    }

    @Test
    public void firstMatchWinsElseTheLastFallback() {
        m1_2 bounds = layout(new int[] {-10, 20}, new int[] {30, 40}, new int[] {50, 60}, new int[] {90, 110});
        int within = 0x6003;
        // The results fit a scan from the first index toward the second, excluded, that returns
        // the first preferred match or else the last fallback match; here the view at 0 only meets
        // the start-before-parent fallback 0x4 before the view at 1 fits within.
        assertSame(views.get(1), bounds.t(0, 4, within, 0x0004));
        assertSame(views.get(2), bounds.t(3, -1, within, 0x1000));
        // Preferred flags of 0 are expected to match nothing, although 0 passes matches() in the
        // flag test; only the last view ends past 100.
        assertSame(views.get(3), bounds.t(0, 4, 0, 0x1000));
        assertSame(views.get(2), bounds.t(0, 4, 0x2000, within));
        // An empty range gives null, as does a fallback of 0 when nothing preferred matches.
        assertNull(bounds.t(2, 2, within, within));
        assertNull(bounds.t(0, 1, within, 0));
    }

    @Test
    public void flowPassesOnlyChangedKeys() {
        ArrayList received = new ArrayList<>();
        io.sentry.internal.debugmeta.c_2 upstream =
                new io.sentry.internal.debugmeta.c_2(null, List.of("a1", "a2", "b1", "a3"), 0, false);
        // Keys are first characters: a2 repeats a1's key and is dropped, while a3 follows b1 and
        // passes, so only consecutive repeats are filtered.
        m1_2 distinct = new m1_2(0, upstream, (channels.Transform) value -> ((String) value).charAt(0));
        assertSame(Unit.INSTANCE, distinct.n((value, continuation) -> received.add(value), null));
        assertEquals(List.of("a1", "b1", "a3"), received);
        Object suspended = distinct.n((value, continuation) -> CoroutineSingletons.COROUTINE_SUSPENDED, null);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, suspended);
    }

    @Test
    public void intTablesAreCleared() {
        m1_2 table = new m1_2(16);
        ((SparseIntArray) table.Q).put(1, 2);
        table.y();
        assertEquals(0, ((SparseIntArray) table.Q).size());
        assertSame(lookup.Table.DEFAULT, new m1_2(5).R);
        assertThrows(ClassCastException.class, () -> new m1_2(25).y());
    }

    @Test
    public void emojiEditTextsShareOneFactory() {
        new m1_2(new EditText(RuntimeEnvironment.getApplication()));
        emoji.EditableFactory factory = emoji.EditableFactory.instance;
        EditText second = new EditText(RuntimeEnvironment.getApplication());
        new m1_2(second);
        // The factory made for the first EditText is reused for the second rather than rebuilt.
        assertSame(factory, emoji.EditableFactory.instance);
        // ChangeWatcher is a private nested class of DynamicLayout, so it is compared by name.
        assertEquals("android.text.DynamicLayout$ChangeWatcher", emoji.EditableFactory.watcherClass.getName());
        // The stub EditTextWatcher leaves text untouched, so the set text reads back unchanged.
        second.setText("hi");
        assertEquals("hi", second.getText().toString());
    }

    @Test
    public void animatorSetIsBuiltButNotStarted() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 1);
        AnimatorSet set = (AnimatorSet) new m1_2(animator).R;
        assertEquals(List.of(animator), set.getChildAnimations());
        assertFalse(set.isStarted());
    }
}
