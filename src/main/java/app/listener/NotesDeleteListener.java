/*
 * Dialog listener for deleting one note, holding the note chosen by a long press; its secondary
 * action removes that note from the stored notes.
 */
package app.listener;

import com.solvetix.hl.act.NotesListAct;
import com.solvetix.hl.bean.response.RecipeNote;

import app.dialog.DialogActionListener;
import app.storage.CacheStore;
import app.storage.CookingHistoryStore;

import java.util.List;

/**
 * Removes the note once its deletion is confirmed.
 */
public final class NotesDeleteListener implements DialogActionListener {
    public final NotesListAct act;
    public final RecipeNote note;

    public NotesDeleteListener(NotesListAct act, RecipeNote note) {
        this.act = act;
        this.note = note;
    }

    @Override
    public void onPrimaryAction() {
    }

    @Override
    public void onSecondaryAction() {
        List<RecipeNote> notes = CookingHistoryStore.getInstance().getRecipeNotes();
        // Only the first stored note with the same recipe id is removed. If none matches, the
        // unchanged list is still saved and the screen still reloads.
        for (int i = 0; i < notes.size(); i++) {
            if (notes.get(i).getRecipeId() == note.getRecipeId()) {
                notes.remove(i);
                break;
            }
        }
        CacheStore.getInstance().save("recipe_notes", notes);
        act.refreshNotes();
    }
}
