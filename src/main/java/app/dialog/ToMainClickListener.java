/*
 * Handles a click by leaving the hosting SpaAct for MainAct: it starts MainAct, finishes the
 * SpaAct and dismisses the dialog, in that order.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.solvetix.hl.act.MainAct;
import com.solvetix.hl.act.SpaAct;

public final class ToMainClickListener implements View.OnClickListener {
    public final DialogHostCallback host;
    public final AlertDialog dialog;

    public ToMainClickListener(DialogHostCallback host, AlertDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException if the host passed in is not a SpaAct.SpaActHost.
        SpaAct.SpaActHost host = (SpaAct.SpaActHost) this.host;
        // The intent names MainAct explicitly and uses the SpaAct as its launching context.
        final Intent intent = new Intent(host.spaAct, MainAct.class);
        host.spaAct.startActivity(intent);
        host.spaAct.finish();
        dialog.dismiss();
    }

}
