/*
 * Robolectric tests of tag layout and selection. `FlowLayout` aligns a row inside its padding
 * according to `gravity`. `TagClickListener` updates which `TagView` in a `TagFlowLayout` is
 * checked under the `mSelectedMax` limit. The fields record every selection set handed to the
 * select listener, in order, and count tag-click callbacks. Clicks are made by calling `onClick`
 * directly, so no touch events or layout are needed.
 */
package widget.flow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;


import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TagClickListenerTest {
    private TagFlowLayout layout;
    private final List<Set<Integer>> selections = new ArrayList<>();
    private int taps;

    @Before
    public void threeTags() {
        Context context = RuntimeEnvironment.getApplication();
        layout = new TagFlowLayout(context, null);
        for (int i = 0; i < 3; i++) {
            layout.addView(new TagView(context));
        }
        layout.mOnSelectListener = selections::add;
        // The click listener counts each call and returns true.
        layout.mOnTagClickListener = (view, position, parent) -> ++taps > 0;
    }

    private void tap(int position) {
        TagView view = (TagView) layout.getChildAt(position);
        new TagClickListener(layout, view, position).onClick(view);
    }

    private boolean checked(int position) {
        return ((TagView) layout.getChildAt(position)).isChecked();
    }

    @Test
    public void rowsAlignInsideThePaddingAndPlainParamsAreTaken() {
        // With padding 10 on each side and width 400, the 100-wide child sits at (400-20-100)/2+10
        // = 150 for gravity 0 (centred) and at 400-10-100 = 290 for gravity 1 (right-aligned). It
        // is added with plain `ViewGroup.LayoutParams`.
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication(), null);
        flow.setPadding(10, 0, 10, 0);
        View child = new View(RuntimeEnvironment.getApplication());
        flow.addView(child, new ViewGroup.LayoutParams(100, 50));
        int[] lefts = new int[2];
        for (int gravity : new int[] {0, 1}) {
            flow.gravity = gravity;
            flow.requestLayout();
            flow.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            flow.layout(0, 0, 400, flow.getMeasuredHeight());
            lefts[gravity] = child.getLeft();
        }
        assertArrayEquals(new int[] {150, 290}, lefts);
    }

    @Test
    public void singleChoiceMovesTheSelection() {
        // With a limit of 1, tapping tag 2 moves the check off tag 0. The second reported set is
        // {2}, and both taps reach the click listener.
        layout.mSelectedMax = 1;
        tap(0);
        tap(2);
        assertFalse(checked(0));
        assertTrue(checked(2));
        assertEquals(Set.of(2), selections.get(1));
        assertEquals(2, taps);
    }

    @Test
    public void limitRefusesMoreAndTappingAgainDeselects() {
        // With a limit of 2, the third tag is refused: it stays unchecked and no set is reported.
        // Tapping tag 0 again leaves {1}, and all four taps were still counted.
        layout.mSelectedMax = 2;
        tap(0);
        tap(1);
        tap(2);
        assertFalse(checked(2));
        assertEquals(2, selections.size());
        tap(0);
        assertFalse(checked(0));
        assertEquals(Set.of(1), selections.get(2));
        assertEquals(4, taps);
    }

    @Test
    public void noLimitSelectsEveryTag() {
        // Without a set limit every tag can be checked. With the select listener removed, tapping
        // again still unchecks the tag.
        tap(0);
        tap(1);
        tap(2);
        assertEquals(Set.of(0, 1, 2), layout.mSelectedView);
        layout.mOnSelectListener = null;
        tap(1);
        assertNull(layout.mOnSelectListener);
        assertFalse(checked(1));
    }
}
