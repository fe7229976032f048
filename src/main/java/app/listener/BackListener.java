package app.listener;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen whose back button was tapped.
 */
public class BackListener implements View.OnClickListener {
    public final Activity activity;

    public BackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishes the activity passed in, which need not be the one holding the tapped view.
        activity.finish();
    }
}
