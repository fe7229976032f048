/*
 * Deletes the favourites checked on the favourites screen from the stored list. It saves the
 * result under "collection_bean", the same key the detail screen's favourite toggle writes.
 */
package app.listener;

import android.view.View;

import com.lib.sheriff.util.ToastUtils;
import com.solvetix.hl.act.CollectionAct;
import com.solvetix.hl.bean.response.BeanDetail;

import app.storage.CacheStore;
import app.storage.CookingHistoryStore;

import java.util.List;

/**
 * Removes the selected recipes from the favourites.
 */
public final class CollectionDeleteListener implements View.OnClickListener {
    public final CollectionAct act;

    public CollectionDeleteListener(CollectionAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        // With nothing selected, only a toast shows and the stored list is neither read nor
        // written.
        if (act.selectedList.isEmpty()) {
            ToastUtils.makeShortToast("请选择要删除的菜谱");
            return;
        }
        List<BeanDetail> collection = CookingHistoryStore.getInstance().getCollectionBeans();
        collection.removeAll(act.selectedList);
        CacheStore.getInstance().save("collection_bean", collection);
        // refresh reloads from the store and empties selectedList, so the deleted entries leave
        // both the screen and the selection.
        act.refresh();
    }
}
