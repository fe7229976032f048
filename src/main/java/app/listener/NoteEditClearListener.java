/*
 * Asks for confirmation before clearing the note. Only the dialog's secondary action, handled by
 * ClearNoteCallback, empties the fields.
 */
package app.listener;

import android.view.View;

import com.solvetix.hl.act.NoteEditAct;

import common.util.AppUtils;

public final class NoteEditClearListener implements View.OnClickListener {
    public final NoteEditAct activity;

    @Override
    public final void onClick(View view) {
        AppUtils.showConfirmDialog(activity, "确定要清空所有笔记内容吗？", new ClearNoteCallback(activity));
    }

    public NoteEditClearListener(NoteEditAct noteEditAct) {
        activity = noteEditAct;
    }
}
