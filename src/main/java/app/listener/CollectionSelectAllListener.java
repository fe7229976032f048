/*
 * Select-all box of the favourites screen: a change by the user rebuilds selectedList from the
 * adapter's items and flags each item to match the box.
 */
package app.listener;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;

import com.chubao.hi.R;
import com.solvetix.hl.act.CollectionAct;
import com.solvetix.hl.bean.response.BeanDetail;

/**
 * Checks or unchecks every favourite; ignores changes made while the box's tag is 1.
 */
public final class CollectionSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final CollectionAct act;

    public CollectionSelectAllListener(CollectionAct act) {
        this.act = act;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // CollectionAct.refresh sets the tag to 1 around its own setChecked(false), so that reset
        // does not walk and redraw the list.
        if (Integer.valueOf(1).equals(button.getTag())) {
            return;
        }
        // Cleared first, so checking twice cannot add an item twice, and unchecking leaves the
        // list empty.
        act.selectedList.clear();
        for (BeanDetail detail : act.adapter.getData()) {
            detail.setSel(isChecked);
            if (isChecked) {
                act.selectedList.add(detail);
            }
        }
        act.adapter.notifyDataSetChanged();
        act.tvDelete.setText(String.format(act.getString(R.string.act_collection_delete), act.selectedList.size()));
    }
}
