/*
 * Handles a click by passing the activity captured at construction to WebAct.openPrivacyPolicy;
 * the clicked view is ignored.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.solvetix.hl.act.WebAct;

public final class OpenPrivacyPolicyClickListener implements View.OnClickListener {
    public final Activity activity;

    public OpenPrivacyPolicyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebAct.openPrivacyPolicy(this.activity);
    }

}
