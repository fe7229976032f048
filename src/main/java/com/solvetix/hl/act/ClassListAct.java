/*
 * Lists the recipes of one category in a two-column grid. start passes the category id and title
 * as extras, and initViews reads them and asks DetailListPresenter for that category. The
 * presenter answers through showDetailList or showError, and a tapped recipe opens its detail
 * screen.
 */
package com.solvetix.hl.act;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chubao.hi.R;
import com.lib.sheriff.util.ToastUtils;
import com.solvetix.hl.bean.response.BeanDetail;

import app.adapter.HomeTodayItemAdapter;
import app.decoration.BottomSpacingDecoration;
import app.decoration.RightSpacingDecoration;
import app.listener.BackListener;
import app.listener.LoadingBaseActivity;
import app.listener.RecipeItemClickListener;
import app.mvp.presenter.DetailListPresenter;
import app.mvp.view.DetailListView;
import common.util.AppUtils;

import java.util.List;

/**
 * 分类菜谱列表页面
 */
public class ClassListAct extends LoadingBaseActivity implements DetailListView {
    public int classId;
    public HomeTodayItemAdapter adapter;
    public DetailListPresenter presenter;

    public static void start(Activity act, int classid, String name) {
        act.startActivity(new Intent(act, ClassListAct.class).putExtra("classid", classid).putExtra("name", name));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_class_list;
    }

    @Override
    public void initViews() {
        // A missing "classid" extra gives 0, which is still sent to the presenter.
        classId = getIntent().getIntExtra("classid", 0);
        TextView title = findViewById(R.id.class_list_title);
        title.setText(getIntent().getStringExtra("name"));
        findViewById(R.id.class_list_back).setOnClickListener(new BackListener(this));

        RecyclerView recycler = findViewById(R.id.class_list_rv);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Spacing is given in dp and turned into pixels for this display: 8 dp to the right of
        // each item and 16 dp below it.
        recycler.addItemDecoration(new RightSpacingDecoration(AppUtils.dp2px(this, 8)));
        recycler.addItemDecoration(new BottomSpacingDecoration(AppUtils.dp2px(this, 16)));
        adapter = new HomeTodayItemAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecipeItemClickListener(this));

        presenter = new DetailListPresenter(getWorkerManager(), this);
        presenter.loadByType(classId, 0);
    }

    @Override
    public void showDetailList(List<BeanDetail> data, int type) {
        // Each recipe's see count is replaced by a value from AppUtils.randomBetween before the
        // list is shown; the type argument is not used.
        for (BeanDetail detail : data) {
            detail.setSeeNumber((int) AppUtils.randomBetween(1000000, 1000));
        }
        adapter.setNewData(data);
    }

    @Override
    public void showError(int code, String msg) {
        // Error code 1000 shows a fixed message in place of msg.
        ToastUtils.makeShortToast(code == 1000 ? "暂无菜谱" : msg);
    }
}
