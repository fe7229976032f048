/*
 * Searches recipes and shows the results in a two-column grid that loads more pages as the user
 * scrolls. Keyword chips, the search button, load-more and item taps each use a listener object
 * that receives this activity, and those listeners can reach the public keyword and pageIndex
 * fields. Results come back through DetailListView. showDetailList replaces the grid when
 * pageIndex is 0 and appends otherwise. showError ends loading for code 1000 and reports a failure
 * for any other code. startSearch opens the screen from any activity.
 */
package com.solvetix.hl.act;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chubao.hi.R;
import common.util.AppUtils;
import com.lib.sheriff.util.ToastUtils;
import com.solvetix.hl.bean.response.BeanDetail;

import app.adapter.HomeTodayItemAdapter;
import app.decoration.BottomSpacingDecoration;
import app.decoration.RightSpacingDecoration;
import app.listener.WeightLossKeywordListener;
import app.listener.LoadingBaseActivity;
import app.listener.SlimmingKeywordListener;
import app.listener.DietTherapyKeywordListener;
import app.listener.SearchBackListener;
import app.listener.SearchClickListener;
import app.listener.SearchItemClickListener;
import app.listener.SearchLoadMoreListener;
import app.mvp.presenter.DetailListPresenter;
import app.mvp.view.DetailListView;

import java.util.List;

/**
 * 搜索页面
 */
public class SearchAct extends LoadingBaseActivity implements DetailListView {

    public EditText searchEdit;
    public TextView weightLossView, dietTherapyView, slimmingView;
    public LinearLayout hotLayout, tipLayout;
    public RecyclerView resultRecycler;

    public DetailListPresenter searchPresenter;
    public HomeTodayItemAdapter resultAdapter;
    /**
     * Both fields start at their defaults, and a pageIndex of 0 makes the next result replace the
     * grid rather than append to it.
     */
    public String keyword = "";
    public int pageIndex = 0;

    public static void startSearch(Activity act) {
        Intent intent = new Intent(act, SearchAct.class);
        act.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search;
    }

    @Override
    public void initViews() {

        searchEdit = findViewById(R.id.act_search_edit);
        weightLossView = findViewById(R.id.act_search_tv_jf);
        dietTherapyView = findViewById(R.id.act_search_tv_yh);
        slimmingView = findViewById(R.id.act_search_tv_sik);
        hotLayout = findViewById(R.id.act_search_hot);
        tipLayout = findViewById(R.id.act_search_tip);
        resultRecycler = findViewById(R.id.act_search_rv);

        // Adds 8dp on the right and 16dp below each cell, spacing the two columns and rows apart.
        RightSpacingDecoration itemDecoration = new RightSpacingDecoration(AppUtils.dp2px(this, 8));
        BottomSpacingDecoration bottomDecoration = new BottomSpacingDecoration(AppUtils.dp2px(this, 16));
        resultRecycler.addItemDecoration(itemDecoration);
        resultRecycler.addItemDecoration(bottomDecoration);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        resultRecycler.setLayoutManager(manager);
        resultAdapter = new HomeTodayItemAdapter();
        resultRecycler.setAdapter(resultAdapter);

        searchPresenter = new DetailListPresenter(getWorkerManager(), this);

        findViewById(R.id.act_search_iv_back).setOnClickListener(new SearchBackListener(this));
        weightLossView.setOnClickListener(new WeightLossKeywordListener(this));
        dietTherapyView.setOnClickListener(new DietTherapyKeywordListener(this));
        slimmingView.setOnClickListener(new SlimmingKeywordListener(this));
        findViewById(R.id.act_search_tv_search).setOnClickListener(new SearchClickListener(this));

        // The adapter takes the RecyclerView as well as the listener so it can detect when
        // scrolling reaches the end.
        resultAdapter.setOnLoadMoreListener(new SearchLoadMoreListener(this), resultRecycler);
        resultAdapter.setOnItemClickListener(new SearchItemClickListener(this));
    }

    @Override
    public void showError(int code, String msg) {
        // Code 1000 only marks loading as finished, with no toast. Any other code shows msg and
        // marks the load-more as failed, so it can be tried again.
        if (code == 1000) {
            resultAdapter.loadMoreEnd();
        }else {
            ToastUtils.makeShortToast(msg);
            resultAdapter.loadMoreFail();
        }
    }

    @Override
    public void showDetailList(List<BeanDetail> list, int number) {
        for (BeanDetail beanDetail : list) {
            // Replaces each item's see number with a value from AppUtils.randomBetween, cast to
            // int, before the item is shown.
            beanDetail.setSeeNumber((int) AppUtils.randomBetween(1000000, 1000));
        }
        // For example, the first batch with pageIndex 0 shows the grid, hides the tip and hot
        // panels, and replaces any old results. Once pageIndex is above 0, loadMoreComplete is
        // called and the batch is appended.
        if (pageIndex == 0) {
            resultRecycler.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.GONE);
            hotLayout.setVisibility(View.GONE);
            resultAdapter.setNewData(list);
        }else {
            resultAdapter.loadMoreComplete();
            resultAdapter.addData(list);
        }
    }
}
