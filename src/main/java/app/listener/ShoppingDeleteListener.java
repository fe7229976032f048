/*
 * Delete button of the shopping screen's select mode. It removes the selected recipes from the
 * list stored under "add_list_bean" and from the adapter's data, then leaves select mode.
 */
package app.listener;

import android.view.View;

import com.chubao.hi.R;
import com.lib.sheriff.util.ToastUtils;
import com.solvetix.hl.act.ShoppingAct;
import com.solvetix.hl.bean.response.BeanDetail;

import app.storage.CacheStore;
import app.storage.CookingHistoryStore;

import java.util.List;

/**
 * Removes the selected recipes from the shopping list and leaves select mode.
 */
public final class ShoppingDeleteListener implements View.OnClickListener {
    public final ShoppingAct act;

    public ShoppingDeleteListener(ShoppingAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        if (act.selectedList.isEmpty()) {
            ToastUtils.makeShortToast("请选择要删除的菜谱");
            return;
        }
        List<BeanDetail> shopping = CookingHistoryStore.getInstance().getAddListBeans();
        shopping.removeAll(act.selectedList);
        CacheStore.getInstance().save("add_list_bean", shopping);
        // The adapter's data are edited in place rather than reloaded from the store. This happens
        // before the cancel call, so the cancel clears flags only on the remaining items.
        act.recipeAdapter.getData().removeAll(act.selectedList);
        new ShoppingCancelListener(act).onClick(view);
        // When the last recipe is gone, the list block is hidden and the empty block is shown.
        boolean empty = act.recipeAdapter.getData().isEmpty();
        act.findViewById(R.id.ly_data).setVisibility(empty ? View.GONE : View.VISIBLE);
        act.findViewById(R.id.ly_none).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
