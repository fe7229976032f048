/*
 * A shopping-list screen with two lists. The first holds recipes added through
 * CookingHistoryStore.getAddListBeans, and the second holds merged materials; the second adapter
 * gets no data here. initViews shows either the data layout or the empty layout, depending on
 * whether any recipes were loaded, and starts the delete label at a count of 0. Edit, cancel,
 * delete, the two tabs, back and tv_gg are each given a listener object that receives this
 * activity. The recipe adapter reports selection through ShoppingSelectionCallback. selectedList
 * is a public list, initially empty, that all of these listeners can reach.
 */
package com.solvetix.hl.act;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chubao.hi.R;
import common.util.AppUtils;
import com.solvetix.hl.bean.response.BeanDetail;

import app.adapter.ShopItemAdapter;
import app.adapter.ShopMaterialItemAdapter;
import app.decoration.BottomSpacingDecoration;
import app.listener.AdClickListener;
import app.listener.LoadingBaseActivity;
import app.listener.ShoppingBackListener;
import app.listener.ShoppingCancelListener;
import app.listener.ShoppingDeleteListener;
import app.listener.ShoppingEditListener;
import app.listener.ShoppingMaterialsListener;
import app.listener.ShoppingSelectionCallback;
import app.listener.ShoppingTabListener;
import app.storage.CookingHistoryStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页面
 */
public class ShoppingAct extends LoadingBaseActivity {

    public LinearLayout bottomLayout, recipeLayout;
    public TextView editView, deleteView, recipeTabView, mergeTabView;
    public RecyclerView recipeRecycler, mergeRecycler;
    
    public ShopItemAdapter recipeAdapter;
    public ShopMaterialItemAdapter mergeAdapter;

    public List<BeanDetail> selectedList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_shopping;
    }

    /**
     * Suppresses the lint warning about NotifyDataSetChanged for this method only.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initViews() {

        bottomLayout = findViewById(R.id.act_shop_ly_bottom);
        editView = findViewById(R.id.act_shop_edit);
        recipeLayout = findViewById(R.id.act_shop_cp);
        recipeTabView = findViewById(R.id.act_shop_tv_caipu);
        mergeTabView = findViewById(R.id.act_shop_tv_marge);
        recipeRecycler = findViewById(R.id.act_shop_rv_cp);
        mergeRecycler = findViewById(R.id.act_shop_rv_marge);

        // 配置食谱列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recipeRecycler.setLayoutManager(layoutManager);
        BottomSpacingDecoration decoration = new BottomSpacingDecoration(AppUtils.dp2px(this, 10));
        recipeRecycler.addItemDecoration(decoration);
        recipeAdapter = new ShopItemAdapter();
        recipeRecycler.setAdapter(recipeAdapter);
        
        List<BeanDetail> recipes = CookingHistoryStore.getInstance().getAddListBeans();
        // Shows the stored recipes on the list that is shown first.
        recipeAdapter.setNewData(recipes);
        
        // The check uses the adapter's data after setNewData, so it reflects what the list
        // actually holds. It runs only once, during initViews.
        if (recipeAdapter.getData().isEmpty()) {
            findViewById(R.id.ly_data).setVisibility(View.GONE);
            findViewById(R.id.ly_none).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.ly_data).setVisibility(View.VISIBLE);
            findViewById(R.id.ly_none).setVisibility(View.GONE);
        }

        // 配置材料列表
        LinearLayoutManager mergeLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mergeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mergeRecycler.setLayoutManager(mergeLayoutManager);
        // The materials list gets no item decoration and no data at this point, unlike the recipe
        // list.
        mergeAdapter = new ShopMaterialItemAdapter();
        mergeRecycler.setAdapter(mergeAdapter);

        deleteView = findViewById(R.id.act_shop_delete);
        // Fills the count in the delete label's format string with 0, since nothing is selected
        // yet.
        deleteView.setText(String.format(getString(R.string.act_collection_delete), 0));

        editView.setOnClickListener(new ShoppingEditListener(this));
        findViewById(R.id.act_shop_cancel).setOnClickListener(new ShoppingCancelListener(this));
        deleteView.setOnClickListener(new ShoppingDeleteListener(this));
        recipeTabView.setOnClickListener(new ShoppingTabListener(this));
        mergeTabView.setOnClickListener(new ShoppingMaterialsListener(this));

        // 设置食谱项选择 监听回调
        recipeAdapter.listener = new ShoppingSelectionCallback(this);

        findViewById(R.id.act_shop_iv_back).setOnClickListener(new ShoppingBackListener(this));
        findViewById(R.id.tv_gg).setOnClickListener(new AdClickListener(this));
    }
}
