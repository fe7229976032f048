/*
 * Forwards a click directly to the note editor's saveNote, with no checks of its own.
 */
package app.listener;

import android.view.View;

import com.solvetix.hl.act.NoteEditAct;

public final class NoteEditSaveListener implements View.OnClickListener {
    public final NoteEditAct activity;

    @Override
    public final void onClick(View view) {
        activity.saveNote();
    }

    public NoteEditSaveListener(NoteEditAct noteEditAct) {
        activity = noteEditAct;
    }
}
