/*
 * Handles a click by running the action's onPrimaryAction callback and then dismissing the dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    public final DialogActionListener action;
    public final AlertDialog dialog;

    public PrimaryClickListener(DialogActionListener action, AlertDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        action.onPrimaryAction();
        // Dismissal comes after the callback, so the action runs while the dialog is still open.
        dialog.dismiss();
    }
}
