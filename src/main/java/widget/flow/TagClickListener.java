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
        // Stays true unless the limit branch below refuses the tap. The click listener k is called
        // either way.
        boolean selectionChanged = true;
        if (!tagView.isChecked()) {
            if (layout.h == 1 && layout.i.size() == 1) {
                // single choice: move the selection from the old tag to this one
                Integer selected = (Integer) layout.i.iterator().next();
                TagView selectedView = (TagView) layout.getChildAt(selected);
                layout.c(selected, selectedView);
                layout.b(position, tagView);
                layout.i.remove(selected);
                layout.i.add(position);
            } else if (layout.h > 0 && layout.i.size() >= layout.h) {
                // the maximum number of selected tags is reached
                selectionChanged = false;
            } else {
                layout.b(position, tagView);
                layout.i.add(position);
            }
        } else {
            layout.c(position, tagView);
            layout.i.remove(position);
        }
        if (selectionChanged) {
            TagFlowLayout.a selectListener = layout.j;
            if (selectListener != null) {
                // j receives a copy of i, so changes j makes do not touch the stored selection,
                // and later taps do not change the set j received.
                selectListener.a(new HashSet<>(layout.i));
            }
        }
        TagFlowLayout.b clickListener = layout.k;
        if (clickListener != null) {
            // Runs on every tap, including taps refused by the limit.
            clickListener.a(tagView, position, layout);
        }
    }
}
