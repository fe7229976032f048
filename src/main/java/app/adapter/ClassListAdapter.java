/*
 * Binds each top-level category to a row with its name, a clickable header area and a nested
 * three-column grid of its children, which is hidden when the category has none. The adapter
 * creates two spacing decorations once and shares them across every nested grid. Header taps go to
 * the adapter's child-click listener.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.MyApp;
import com.solvetix.hl.bean.response.BeanClass;
import com.solvetix.hl.bean.response.BeanClassChild;

import java.util.List;

import app.decoration.BottomSpacingDecoration;
import app.decoration.RightSpacingDecoration;
import common.util.AppUtils;

public class ClassListAdapter extends BaseQuickAdapter<BeanClass, BaseViewHolder> {
    /**
     * Gives a 16dp right gap between grid cells. This one instance is added to every nested grid.
     */
    public RightSpacingDecoration largeSpacing;
    public BottomSpacingDecoration smallSpacing;

    public ClassListAdapter() {
        super(R.layout.item_class, null);
        // Both gaps are converted from dp to pixels once, at construction, with the application
        // context.
        this.largeSpacing = new RightSpacingDecoration(AppUtils.dp2px(MyApp.appContext, 16.0f));
        this.smallSpacing = new BottomSpacingDecoration(AppUtils.dp2px(MyApp.appContext, 10.0f));
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, BeanClass beanClass) {
        baseViewHolder.setText(R.id.item_class_tv, beanClass.getName());
        baseViewHolder.addOnClickListener(R.id.item_class_ly);
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.item_class_rv);
        final List<BeanClassChild> list = beanClass.getList();
        // An empty child list hides the grid and returns early, without touching the grid's layout
        // manager or adapter.
        if (list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // A fresh three-column manager is set on every bind and replaces the one the recycled grid
        // already held.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.mContext, 3);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(gridLayoutManager);
        // 先移除再添加，避免重复绑定时间距叠加
        recyclerView.removeItemDecoration(largeSpacing);
        recyclerView.removeItemDecoration(smallSpacing);

        recyclerView.addItemDecoration(largeSpacing);
        recyclerView.addItemDecoration(smallSpacing);

        // A new child adapter is built on each bind, so a recycled grid shows only this category's
        // children.
        recyclerView.setAdapter(new ClassChildAdapter(list));
    }
}
