/*
 * Opens the recipe detail screen for a tapped history row, using the recipe id stored on that
 * record.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvetix.hl.act.DetailAct;
import com.solvetix.hl.act.HistoryAct;
import com.solvetix.hl.bean.response.CookingHistory;

public class HistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HistoryAct act;

    public HistoryItemClickListener(HistoryAct act) {
        this.act = act;
    }

    /**
     * The position indexes the adapter's data list directly to fetch the tapped record.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int adapterIndex) {
        // 获取点击的项目数据
        CookingHistory item = (CookingHistory) adapter.getData().get(adapterIndex);
        
        // 启动详情Activity
        DetailAct.start(act, item.getRecipeId());
    }

}
