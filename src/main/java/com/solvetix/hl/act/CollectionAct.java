/*
 * Favourites screen: lists the saved recipes, and in edit mode lets them be checked one by one or
 * all at once and then deleted. Its public fields are the state its listeners read and change:
 * selectedList, the select-all box, the delete label and the bottom bar. refresh is the reload
 * path used on resume, after a delete and on leaving edit mode.
 */
package com.solvetix.hl.act;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanDetail;

import app.adapter.CollectionAdapter;
import app.listener.BackListener;
import app.listener.CollectionAdapterListener;
import app.listener.CollectionDeleteListener;
import app.listener.CollectionEditListener;
import app.listener.CollectionSelectAllListener;
import app.listener.LoadingBaseActivity;
import app.listener.RecipeItemClickListener;
import app.storage.CookingHistoryStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏页面
 */
public class CollectionAct extends LoadingBaseActivity {
    /**
     * Filled by the select-all box and emptied by refresh.
     */
    public List<BeanDetail> selectedList = new ArrayList<>();
    public CheckBox cbSelectAll;
    public TextView tvDelete, editView, emptyView;
    public View bottomBar;
    public CollectionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_collection;
    }

    @Override
    public void initViews() {
        cbSelectAll = findViewById(R.id.collection_select_all);
        tvDelete = findViewById(R.id.collection_delete);
        editView = findViewById(R.id.collection_edit);
        emptyView = findViewById(R.id.collection_empty);
        bottomBar = findViewById(R.id.collection_bottom);

        RecyclerView recycler = findViewById(R.id.collection_rv);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectionAdapter();
        adapter.listener = new CollectionAdapterListener(this);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecipeItemClickListener(this));

        findViewById(R.id.collection_back).setOnClickListener(new BackListener(this));
        editView.setOnClickListener(new CollectionEditListener(this));
        cbSelectAll.setOnCheckedChangeListener(new CollectionSelectAllListener(this));
        tvDelete.setOnClickListener(new CollectionDeleteListener(this));
    }

    /**
     * Reloads the favourites with nothing selected, so a recipe dropped on its detail screen is
     * gone on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // The list is read from the store on every call, so changes saved by other screens or
        // listeners appear here.
        List<BeanDetail> collection = CookingHistoryStore.getInstance().getCollectionBeans();
        selectedList.clear();
        adapter.setNewData(collection);
        emptyView.setVisibility(collection.isEmpty() ? View.VISIBLE : View.GONE);
        // Tag 1 makes CollectionSelectAllListener ignore this programmatic uncheck. The tag goes
        // back to 0 straight after, so user taps are handled again.
        cbSelectAll.setTag(1);
        cbSelectAll.setChecked(false);
        cbSelectAll.setTag(0);
        // The delete label is reset to a count of 0 to match the emptied selection.
        tvDelete.setText(String.format(getString(R.string.act_collection_delete), 0));
    }
}
