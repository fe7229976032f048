/*
 * Handles the detail screen's four buttons, one listener per button, each with its action code
 * fixed at construction. Each acts on the recipe the screen has loaded and writes the favourites
 * or the shopping list back through CacheStore.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.lib.sheriff.util.ToastUtils;
import com.solvetix.hl.act.DetailAct;
import com.solvetix.hl.act.NoteEditAct;
import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.CookingHistory;

import app.storage.CacheStore;
import app.storage.CookingHistoryStore;

import java.util.List;

/**
 * The detail screen's actions on the loaded recipe: favourite on or off, add to the shopping list,
 * write a note, and record that it was cooked.
 */
public final class DetailActionListener implements View.OnClickListener {
    /**
     * Action codes; any value other than the first three falls to the default branch and is
     * treated as cooked.
     */
    public static final int COLLECT = 0, ADD_LIST = 1, NOTE = 2, COOKED = 3;
    public final DetailAct act;
    public final int action;

    public DetailActionListener(DetailAct act, int action) {
        this.act = act;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        BeanDetail detail = act.detail;
        // Until the recipe has loaded, every button does nothing.
        if (detail == null) {
            return;
        }
        CookingHistoryStore store = CookingHistoryStore.getInstance();
        switch (action) {
            case COLLECT:
                List<BeanDetail> collection = store.getCollectionBeans();
                // Toggle: remove returns true when the recipe was already a favourite; otherwise
                // the recipe is put first. With [A, B], a tap on B gives [A], and a second tap
                // gives [B, A].
                if (!collection.remove(detail)) {
                    collection.add(0, detail);
                }
                CacheStore.getInstance().save("collection_bean", collection);
                act.refreshCollect();
                break;
            case ADD_LIST:
                List<BeanDetail> shopping = store.getAddListBeans();
                // Only an absent recipe is added and saved, but the planned record and the toast
                // happen either way.
                if (!shopping.contains(detail)) {
                    shopping.add(0, detail);
                    CacheStore.getInstance().save("add_list_bean", shopping);
                }
                act.recordHistory(CookingHistory.STATUS_PLANNED);
                ToastUtils.makeShortToast("已加入购物清单");
                break;
            case NOTE:
                act.startActivity(new Intent(act, NoteEditAct.class).putExtra("beanDetail", detail));
                break;
            default:
                act.recordHistory(CookingHistory.STATUS_COOKED);
                ToastUtils.makeShortToast("已记录做过这道菜");
                break;
        }
    }
}
