/*
 * When a collection item's checkbox changes, keeps the item's sel flag, the host screen's selected
 * list and the delete button's count in step. Unchecking an item also clears the select-all box.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.chubao.hi.R;
import com.solvetix.hl.act.CollectionAct;
import com.solvetix.hl.bean.response.BeanDetail;

import app.listener.CollectionAdapterListener;

public class CollectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CollectionAdapter adapter;
    public final BeanDetail detail;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // 更新 BeanDetail 的 sel 字段
        detail.setSel(isChecked);
        CollectionAdapter.CollectionSelectionListener listener = adapter.listener;
        if (listener != null) {
            CollectionAct act = ((CollectionAdapterListener) listener).act;
            if (detail.isSel()) {
                // The item is appended with no duplicate check. The adapter detaches this listener
                // before restoring the checked state, so binding a row does not add it again.
                act.selectedList.add(detail);
            } else {
                // 取消全选框勾选期间，tag 临时设为 1
                act.cbSelectAll.setTag(1);
                act.cbSelectAll.setChecked(false);
                act.cbSelectAll.setTag(0);
                // The item is removed from the selected list after the select-all box has been
                // cleared.
                act.selectedList.remove(detail);
            }
            // Shows the list size after this change. For example, with two items selected,
            // unchecking one shows 1.
            act.tvDelete.setText(String.format(act.getString(R.string.act_collection_delete), act.selectedList.size()));
        }
    }

    public CollectionCheckListener(CollectionAdapter collectionAdapter, BeanDetail beanDetail) {

        adapter = collectionAdapter;
        detail = beanDetail;
    }
}
