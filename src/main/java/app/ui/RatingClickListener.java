/*
 * Handles a tap on one star of a RatingStarView. position is zero-based, so a tap at position 2
 * sets a rating of 3. Taps are ignored while the view is not clickable.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.solvetix.hl.view.RatingStarView;

import app.listener.DetailRatingListener;
import app.storage.CookingHistoryStore;

public class RatingClickListener implements View.OnClickListener {
    public final RatingStarView starView;
    public final int position;

    public RatingClickListener(RatingStarView starView, int position) {
        this.starView = starView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!starView.clickable) {
            return;
        }
        starView.setRating(position + 1);
        // The view's listener must be a DetailRatingListener. The rating is read back from the
        // view after setRating, then stored with the current time on the activity's recipeRating.
        // That rating is saved, replacing any stored one with the same recipe id, and the activity
        // refreshes before a short toast is shown.
        RatingStarView.OnRatingChangeListener listener = starView.listener;
        if (listener != null) {
            float rating = starView.rating;
            DetailRatingListener ratingListener = (DetailRatingListener) listener;
            ratingListener.activity.recipeRating.setRating(rating);
            ratingListener.activity.recipeRating.setTimestamp(System.currentTimeMillis());
            CookingHistoryStore.getInstance().saveRecipeRating(ratingListener.activity.recipeRating);
            ratingListener.activity.refreshRating();
            Toast.makeText(ratingListener.activity, "\u8bc4\u5206\u6210\u529f\uff01", Toast.LENGTH_SHORT).show();
        }
    }
}
