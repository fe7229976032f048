/*
 * Sends a click to the notes list's back handling, so the button acts like the system back key.
 */
package app.listener;

import android.view.View;

import com.solvetix.hl.act.NotesListAct;

public final class NotesListBackListener implements View.OnClickListener {
    public final NotesListAct activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public NotesListBackListener(NotesListAct notesListAct) {
        activity = notesListAct;
    }
}
