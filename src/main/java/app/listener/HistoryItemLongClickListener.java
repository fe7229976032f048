/*
 * On a long press, asks for confirmation. On the dialog's secondary action, it removes one stored
 * history record for that row's recipe, saves the list back and refreshes the screen.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvetix.hl.act.HistoryAct;
import com.solvetix.hl.bean.response.CookingHistory;

import java.util.List;

import app.dialog.DialogActionListener;
import app.storage.CacheStore;
import app.storage.CookingHistoryStore;
import common.util.AppUtils;

public class HistoryItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final HistoryAct act;

    public HistoryItemLongClickListener(HistoryAct act) {
        this.act = act;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // 长按确认后删除
        AppUtils.showConfirmDialog(act, "确定要删除该烹饪历史吗？此操作不可恢复。", new DialogActionListener() {
            @Override
            public void onPrimaryAction() {
                // 不做任何操作
            }

            // The position is read only when the dialog is confirmed, so the adapter's data must
            // not change while the dialog is open.
            @Override
            public void onSecondaryAction() {
                // 执行删除操作
                // 获取要删除的项目
                CookingHistory item = (CookingHistory) adapter.getData().get(position);
                
                // 从存储中获取当前所有历史记录
                CookingHistoryStore store = CookingHistoryStore.getInstance();
                // Records are matched by recipe id, not by the tapped record. If one recipe has
                // several records, the first one stored is removed.
                int recipeId = item.getRecipeId();
                List<CookingHistory> list = store.getCookingHistory();
                // 移除第一条属于该食谱的记录
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getRecipeId() == recipeId) {
                        list.remove(i);
                        // Stops after the first removal, so the index shift after remove(i) is
                        // never stepped over.
                        break;
                    }
                }
                // Writes the list back under the same key that clearing the history uses.
                CacheStore.getInstance().save("cooking_history", list);
                
                // 重新加载并显示数据
                act.updateSummary();
            }
        });
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
