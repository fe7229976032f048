/*
 * Clear button of the history screen: it only opens a confirm dialog, and ClearHistoryCallback
 * acts on the answer.
 */
package app.listener;

import android.view.View;

import com.solvetix.hl.act.HistoryAct;

import common.util.AppUtils;

/**
 * Asks before the whole cooking history is cleared.
 */
public final class HistoryClearListener implements View.OnClickListener {
    public final HistoryAct act;

    public HistoryClearListener(HistoryAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showConfirmDialog(act, "确定要清空所有做饭记录吗？", new ClearHistoryCallback(act));
    }
}
