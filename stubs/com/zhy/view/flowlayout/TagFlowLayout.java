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
 * A flow layout of checkable tags: h is the most tags that may be selected (0 for no limit), i the
 * selected positions, j told of each new selection and k of each tap.
 */
public class TagFlowLayout extends FlowLayout {

    public interface a {
        void a(Set<Integer> selected);
    }

    public interface b {
        boolean a(View view, int position, FlowLayout parent);
    }

    public int h = -1;
    public Set<Integer> i = new HashSet<>();
    public a j;
    public b k;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the tag at the position as selected. */
    public void b(int position, TagView view) {
        view.setChecked(true);
    }

    /** Shows the tag at the position as not selected. */
    public void c(int position, TagView view) {
        view.setChecked(false);
    }
}
