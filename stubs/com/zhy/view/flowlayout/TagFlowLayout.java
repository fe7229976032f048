// Stand-in for the tag flow layout library (com.zhy.view.flowlayout), which no registry serves.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import widget.flow.FlowLayout;
import widget.flow.TagView;

/**
 * A flow layout of checkable tags: mSelectedMax is the most tags that may be selected (0 or less
 * for no limit), mSelectedView the selected positions; the select listener is told of each new
 * selection and the tag click listener of each tap.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public int mSelectedMax = -1;
    public Set<Integer> mSelectedView = new HashSet<>();
    public OnSelectListener mOnSelectListener;
    public OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the tag at the position as selected. */
    public void setChildChecked(int position, TagView view) {
        // The library also tells its tag adapter. Here only the view is checked.
        view.setChecked(true);
    }

    /** Shows the tag at the position as not selected. */
    public void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
    }
}
