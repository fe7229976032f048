/*
 * Handles a click by finishing the SpaAct held by the host and then dismissing the given dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.solvetix.hl.act.SpaAct;

public final class FinishClickListener implements View.OnClickListener {
    public final DialogHostCallback host;
    public final AlertDialog dialog;

    public FinishClickListener(DialogHostCallback host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException if the host passed in is not a SpaAct.SpaActHost.
        SpaAct.SpaActHost host = (SpaAct.SpaActHost) this.host;
        host.spaAct.finish();
        dialog.dismiss();
    }
}
