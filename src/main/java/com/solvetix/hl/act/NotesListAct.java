/*
 * Lists the saved recipe notes from CookingHistoryStore in a vertical list with 8dp gaps, along
 * with a total count and an empty-state view. refreshNotes rereads the store. It runs at the end
 * of initViews and again on every onResume, so notes saved or removed on another screen appear
 * when the user comes back. confirmDelete opens a confirmation dialog whose NotesDeleteListener
 * receives this activity and the chosen note.
 */
package com.solvetix.hl.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chubao.hi.R;
import common.util.AppUtils;
import com.solvetix.hl.bean.response.RecipeNote;

import app.adapter.NoteItemAdapter;
import app.decoration.BottomSpacingDecoration;
import app.listener.LoadingBaseActivity;
import app.listener.NoteItemClickListener;
import app.listener.NoteItemLongClickListener;
import app.listener.NotesClearListener;
import app.listener.NotesDeleteListener;
import app.listener.NotesListBackListener;
import app.storage.CookingHistoryStore;

import java.util.List;

/**
 * 笔记管理页面
 */
public class NotesListAct extends LoadingBaseActivity {

    public RecyclerView notesRecycler;
    public TextView emptyView, totalCountView, clearView;

    public NoteItemAdapter notesAdapter;
    public List<RecipeNote> notes;

    @Override
    public int getLayoutId() {
        return R.layout.act_notes_list;
    }

    @Override
    public void initViews() {
        notesRecycler = findViewById(R.id.notes_recycler);
        emptyView = findViewById(R.id.notes_empty);
        totalCountView = findViewById(R.id.notes_total_count);
        clearView = findViewById(R.id.notes_clear);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        notesRecycler.setLayoutManager(linearLayoutManager);
        BottomSpacingDecoration itemDecoration = new BottomSpacingDecoration(AppUtils.dp2px(this, 8));
        notesRecycler.addItemDecoration(itemDecoration);
        notesAdapter = new NoteItemAdapter();
        notesRecycler.setAdapter(notesAdapter);

        notesAdapter.setOnItemClickListener(new NoteItemClickListener(this));
        notesAdapter.setOnItemLongClickListener(new NoteItemLongClickListener(this));

        findViewById(R.id.notes_iv_back).setOnClickListener(new NotesListBackListener(this));
        clearView.setOnClickListener(new NotesClearListener(this));

        refreshNotes();
    }

    public final void refreshNotes() {

        notes = CookingHistoryStore.getInstance().getRecipeNotes();

        // When there are no notes, the adapter is not cleared, but the list is hidden, so only the
        // empty view is visible.
        if (notes.isEmpty()) {
            notesRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            notesRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            notesAdapter.setNewData(notes);
        }

        // 更新统计
        totalCountView.setText(String.valueOf(notes.size()));
    }
    
    public final void confirmDelete(RecipeNote note) {
        // The recipe name is concatenated inside 《》, so a null name would appear as the text
        // "null".
        AppUtils.showConfirmDialog(this, "确定要删除《" + note.getRecipeName() + "》的笔记吗？", new NotesDeleteListener(this, note));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to this screen, so changes made elsewhere are shown.
        refreshNotes();
    }
}
