/*
 * Opens the note editor from a tapped row of the notes list.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvetix.hl.act.NoteEditAct;
import com.solvetix.hl.act.NotesListAct;
import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.RecipeNote;

/**
 * Opens the note editor for the tapped note's recipe.
 */
public final class NoteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NotesListAct act;

    public NoteItemClickListener(NotesListAct act) {
        this.act = act;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds only while the adapter's data are RecipeNote items.
        RecipeNote note = (RecipeNote) adapter.getData().get(position);
        // The editor gets a BeanDetail built from the note alone: the id, name and picture are
        // copied, and every other field keeps its default.
        BeanDetail detail = new BeanDetail();
        detail.setId(note.getRecipeId());
        detail.setName(note.getRecipeName());
        detail.setPic(note.getRecipeImage());
        act.startActivity(new Intent(act, NoteEditAct.class).putExtra("beanDetail", detail));
    }
}
