/*
 * Handles a click by passing the activity captured at construction to WebAct.openUserAgreement;
 * the clicked view is ignored.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.solvetix.hl.act.WebAct;

public final class OpenUserAgreementClickListener implements View.OnClickListener {
    public final Activity activity;

    public OpenUserAgreementClickListener(Activity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        WebAct.openUserAgreement(this.activity);
    }

}
