/*
 * Cancel button of the shopping screen's select mode. ShoppingDeleteListener also calls it after a
 * delete to reset the same state.
 */
package app.listener;

import android.view.View;

import com.chubao.hi.R;
import com.solvetix.hl.act.ShoppingAct;
import com.solvetix.hl.bean.response.BeanDetail;

/**
 * Turns select mode off and clears the selection.
 */
public final class ShoppingCancelListener implements View.OnClickListener {
    public final ShoppingAct act;

    public ShoppingCancelListener(ShoppingAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        // Both the items' own sel flags and selectedList are reset, so neither keeps a stale
        // selection.
        for (BeanDetail detail : act.recipeAdapter.getData()) {
            detail.setSel(false);
        }
        act.selectedList.clear();
        act.deleteView.setText(String.format(act.getString(R.string.act_collection_delete), 0));
        act.recipeAdapter.setSelectMode(false);
        act.bottomLayout.setVisibility(View.GONE);
    }
}
