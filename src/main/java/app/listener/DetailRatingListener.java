/*
 * A rating-change listener that only keeps a reference to the detail screen.
 */
package app.listener;

import com.solvetix.hl.act.DetailAct;
import com.solvetix.hl.view.RatingStarView;

public class DetailRatingListener implements RatingStarView.OnRatingChangeListener {
    public final DetailAct activity;

    public DetailRatingListener(DetailAct act) {
        this.activity = act;
    }

}
