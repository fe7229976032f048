package app.listener;

import com.solvetix.hl.act.HistoryAct;

import java.util.ArrayList;

import app.dialog.DialogActionListener;
import app.storage.CacheStore;

/**
 * Dialog callback that wipes all cooking history once confirmed.
 */
public class ClearHistoryCallback implements DialogActionListener {
    public final HistoryAct act;

    @Override
    public void onPrimaryAction() {
    }

    public ClearHistoryCallback(HistoryAct historyAct) {
        act = historyAct;
    }

    @Override
    public void onSecondaryAction() {
        // Storing an empty list under the history key clears every record in one write.
        // 清空缓存中的历史记录
        CacheStore.getInstance().save("cooking_history", new ArrayList<>());
        // 更新UI
        act.updateSummary();
    }

}
