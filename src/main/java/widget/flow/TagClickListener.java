package widget.flow;

import android.view.View;

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;

public class TagClickListener implements View.OnClickListener {
    public final TagFlowLayout layout;
    public final TagView tagView;
    public final int position;

    public TagClickListener(TagFlowLayout layout, TagView tagView, int position) {
        this.layout = layout;
        this.tagView = tagView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Stays true unless the limit branch below refuses the tap. The tag click listener is
        // called either way.
        boolean selectionChanged = true;
        if (!tagView.isChecked()) {
            if (layout.mSelectedMax == 1 && layout.mSelectedView.size() == 1) {
                // single choice: move the selection from the old tag to this one
                Integer selected = layout.mSelectedView.iterator().next();
                TagView selectedView = (TagView) layout.getChildAt(selected);
                layout.setChildUnChecked(selected, selectedView);
                layout.setChildChecked(position, tagView);
                layout.mSelectedView.remove(selected);
                layout.mSelectedView.add(position);
            } else if (layout.mSelectedMax > 0 && layout.mSelectedView.size() >= layout.mSelectedMax) {
                // the maximum number of selected tags is reached
                selectionChanged = false;
            } else {
                layout.setChildChecked(position, tagView);
                layout.mSelectedView.add(position);
            }
        } else {
            layout.setChildUnChecked(position, tagView);
            layout.mSelectedView.remove(position);
        }
        if (selectionChanged) {
            TagFlowLayout.OnSelectListener selectListener = layout.mOnSelectListener;
            if (selectListener != null) {
                // The select listener receives a copy of the selection, so its changes do not touch
                // the stored one, and later taps do not change the set it received.
                selectListener.onSelected(new HashSet<>(layout.mSelectedView));
            }
        }
        TagFlowLayout.OnTagClickListener clickListener = layout.mOnTagClickListener;
        if (clickListener != null) {
            // Runs on every tap, including taps refused by the limit.
            clickListener.onTagClick(tagView, position, layout);
        }
    }
}
