/*
 * Back button of the cooking-history screen; closes it through BackListener.
 */
package app.listener;

import com.solvetix.hl.act.HistoryAct;

public final class HistoryBackListener extends BackListener {
    public HistoryBackListener(HistoryAct act) {
        super(act);
    }
}
