/*
 * Lays children out left to right and wraps them into rows when the next child, with its
 * horizontal margins, would pass the width inside the padding. onMeasure sizes the view from the
 * widest row and the sum of the row heights. onLayout repeats the same wrapping on the measured
 * child sizes, records each row's views, width and height, and places the rows top to bottom,
 * aligned by gravity. Both passes skip children whose visibility is GONE, and every child carries
 * MarginLayoutParams, so the margin casts hold.
 */
package widget.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    // row alignment values of the gravity attribute
    private static final int LEFT = -1;
    private static final int CENTER = 0;
    private static final int RIGHT = 1;

    public int gravity;
    /**
     * These per-row lists run in parallel and are rebuilt at the start of every onLayout. Entry i
     * of rowHeights and rowWidths belongs to rows.get(i), and both include child margins.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();
    public List<Integer> rowWidths = new ArrayList<>();
    /**
     * Holds the row being filled while children are grouped; the placing loop then reuses it for
     * the row being placed.
     */
    public List<View> currentRow = new ArrayList<>();

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, FlowLayoutAttrs.ATTRS);
        // Index 1 of FlowLayoutAttrs.ATTRS is read as the row alignment, defaulting to LEFT when
        // it is not set.
        gravity = ta.getInt(1, LEFT);
        ta.recycle();
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Default params wrap their content, so children added without params still pass the
        // MarginLayoutParams casts.
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Params of any other type are converted through generateLayoutParams when the child is added.
     */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        rowWidths.clear();
        currentRow.clear();

        int measureWidth = getWidth();

        int cCount = getChildCount();
        int cWidth = 0;
        int cHeight = 0;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // A child that does not fit closes the current row and opens a new one. A child wider
            // than the space still gets a row to itself. When it is the first child, an empty row
            // of height 0 is recorded before it, which adds nothing to top.
            if (cWidth + childWidth + cParams.leftMargin + cParams.rightMargin
                    > measureWidth - getPaddingLeft() - getPaddingRight()) {
                rowHeights.add(cHeight);
                rows.add(currentRow);
                rowWidths.add(cWidth);
                currentRow = new ArrayList<>();
                cWidth = 0;
                cHeight = childHeight + cParams.topMargin + cParams.bottomMargin;
            }

            cWidth += childWidth + cParams.leftMargin + cParams.rightMargin;
            cHeight = Math.max(cHeight, childHeight + cParams.topMargin + cParams.bottomMargin);
            currentRow.add(child);
        }

        // The last row is never closed inside the loop, so it is added here. With no visible
        // children this is a single row of width and height 0.
        rowHeights.add(cHeight);
        rowWidths.add(cWidth);
        rows.add(currentRow);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int rowCount = rows.size();

        for (int i = 0; i < rowCount; i++) {
            currentRow = rows.get(i);
            int rowHeight = rowHeights.get(i);
            int rowWidth = rowWidths.get(i);

            switch (gravity) {
                case LEFT:
                    left = getPaddingLeft();
                    break;
                case CENTER:
                    // Example: measureWidth 400, rowWidth 300 and paddings of 10 give left = 50.
                    left = getPaddingLeft() + (measureWidth - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
                    break;
                case RIGHT:
                    // Example: measureWidth 400, right padding 10 and rowWidth 300 give left = 90,
                    // so the row ends at the padding.
                    left = measureWidth - getPaddingRight() - rowWidth;
                    break;
            }

            for (int j = 0; j < currentRow.size(); j++) {
                View child = currentRow.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Each child starts at the row's top plus its own top margin, so shorter children
                // sit at the top of their row.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += rowHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int viewWidth = 0;
        int viewHeight = 0;

        int cCount = getChildCount();
        int cWidth = 0;
        int cHeight = 0;

        MarginLayoutParams cParams;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            // A GONE child that comes last must still close the final row, because the check after
            // measuring is not reached for it.
            if (child.getVisibility() == GONE) {
                if (i == cCount - 1) {
                    viewWidth = Math.max(cWidth, viewWidth);
                    viewHeight += cHeight;
                }
                continue;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            cParams = (MarginLayoutParams) child.getLayoutParams();

            // if it is the last element , than we need to check if we need a new line for this element
            // if needed , than the viewHeight need to add childHeight
            // if not , than the lineHeight need to compare with childHeight
            int childWidth = child.getMeasuredWidth() + cParams.leftMargin + cParams.rightMargin;
            int childHeight = child.getMeasuredHeight() + cParams.topMargin + cParams.bottomMargin;

            // This applies the same wrap rule as onLayout, but to the width spec's size. Example:
            // with an available width of 300, children of 120x40, 120x50 and 120x30 form rows
            // [120, 120] of height 50 and [120] of height 30, giving viewWidth 240 and viewHeight
            // 80.
            if (cWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                viewWidth = Math.max(viewWidth, cWidth);
                viewHeight += cHeight;
                cHeight = childHeight;
                cWidth = childWidth;
            } else {
                cWidth += childWidth;
                cHeight = Math.max(cHeight, childHeight);
            }
            if (i == cCount - 1) {
                viewWidth = Math.max(cWidth, viewWidth);
                viewHeight += cHeight;
            }
        }

        // In EXACTLY mode the spec size is used; otherwise the content size plus padding.
        viewWidth = (modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : viewWidth +
                getPaddingLeft() + getPaddingRight();
        viewHeight = (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : viewHeight +
                getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(viewWidth, viewHeight);
    }
}
