/*
 * Sends a click to the note editor's back handling, so the button acts like the system back key.
 */
package app.listener;

import android.view.View;

import com.solvetix.hl.act.NoteEditAct;

public final class NoteEditBackListener implements View.OnClickListener {
    public final NoteEditAct activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public NoteEditBackListener(NoteEditAct noteEditAct) {
        activity = noteEditAct;
    }
}
