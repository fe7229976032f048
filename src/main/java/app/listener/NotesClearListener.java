/*
 * Clear-all button of the notes list. It also serves as the confirm dialog's listener, so the
 * dialog's answer comes back here.
 */
package app.listener;

import android.view.View;

import com.solvetix.hl.act.NotesListAct;

import app.dialog.DialogActionListener;
import app.storage.CacheStore;
import common.util.AppUtils;

import java.util.ArrayList;

/**
 * Asks, then removes every note.
 */
public final class NotesClearListener implements View.OnClickListener, DialogActionListener {
    public final NotesListAct act;

    public NotesClearListener(NotesListAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showConfirmDialog(act, "确定要清空所有笔记吗？此操作不可恢复。", this);
    }

    @Override
    public void onPrimaryAction() {
    }

    /**
     * The secondary action does the clearing: an empty list is saved under "recipe_notes" and the
     * screen reloads. The primary action does nothing.
     */
    @Override
    public void onSecondaryAction() {
        CacheStore.getInstance().save("recipe_notes", new ArrayList<>());
        act.refreshNotes();
    }
}
