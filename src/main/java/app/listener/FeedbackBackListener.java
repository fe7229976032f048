/*
 * Back button of the feedback screen; closes it through BackListener.
 */
package app.listener;

import com.solvetix.hl.act.FeedBackAct;

public final class FeedbackBackListener extends BackListener {
    public FeedbackBackListener(FeedBackAct act) {
        super(act);
    }
}
