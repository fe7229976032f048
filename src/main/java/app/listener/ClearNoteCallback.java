/*
 * Confirm-dialog callback for clearing a note. Only the secondary action does anything: it empties
 * the editor's four input fields.
 */
package app.listener;

import com.solvetix.hl.act.NoteEditAct;

import app.dialog.DialogActionListener;

public class ClearNoteCallback implements DialogActionListener {
    public final NoteEditAct act;

    /**
     * The primary action is empty, so choosing it leaves the note untouched.
     */
    @Override
    public void onPrimaryAction() {
    }

    public ClearNoteCallback(NoteEditAct noteEditAct) {
        act = noteEditAct;
    }

    @Override
    public void onSecondaryAction() {
        // 清空所有输入框
        act.noteInput.setText("");
        act.tipsInput.setText("");
        act.modificationsInput.setText("");
        act.ingredientsInput.setText("");
    }

}
