/*
 * A long press on a row of the notes list hands that note to the screen's confirmDelete.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvetix.hl.act.NotesListAct;
import com.solvetix.hl.bean.response.RecipeNote;

/**
 * A long press asks whether to delete that note.
 */
public final class NoteItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final NotesListAct act;

    public NoteItemLongClickListener(NotesListAct act) {
        this.act = act;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        act.confirmDelete((RecipeNote) adapter.getData().get(position));
        // Returning true marks the long press as handled, so the row's click does not also fire.
        return true;
    }
}
