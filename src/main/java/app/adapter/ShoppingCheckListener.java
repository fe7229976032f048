/*
 * Copies a shopping item's checkbox state into its sel flag. When the adapter has a listener, it
 * also updates the shopping screen's selected list and delete count.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.chubao.hi.R;
import com.solvetix.hl.act.ShoppingAct;
import com.solvetix.hl.bean.response.BeanDetail;

import app.listener.ShoppingSelectionCallback;

public final class ShoppingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ShopItemAdapter owner;
    public final BeanDetail detail;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        detail.setSel(isChecked);
        ShopItemAdapter.ShopListener listener = owner.listener;
        if (listener != null) {
            // The listener is cast to ShoppingSelectionCallback to reach the activity, so a
            // listener of any other type throws ClassCastException.
            ShoppingAct act = ((ShoppingSelectionCallback) listener).act;
            if (detail.isSel()) {
                act.selectedList.add(detail);
            } else {
                act.selectedList.remove(detail);
            }
            // Reuses the collection screen's delete string, formatted with the updated selected
            // count.
            act.deleteView.setText(String.format(act.getString(R.string.act_collection_delete), act.selectedList.size()));
        }
    }

    public ShoppingCheckListener(ShopItemAdapter shopItemAdapter, BeanDetail beanDetail) {
        owner = shopItemAdapter;
        detail = beanDetail;
    }
}
