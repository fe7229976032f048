package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvetix.hl.act.DetailAct;
import com.solvetix.hl.act.HistoryAct;
import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.CookingHistory;

/**
 * Opens the recipe detail page for a tapped history entry.
 */
public class HistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HistoryAct act;

    public HistoryItemClickListener(HistoryAct act) {
        this.act = act;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int adapterIndex) {
        // 获取点击的项目数据
        CookingHistory item = (CookingHistory) adapter.getData().get(adapterIndex);
        
        // 创建食谱对象，取其 id 打开详情页
        BeanDetail detail = new BeanDetail();
        // Only the id reaches DetailAct.start; the name, picture and tags set here are not passed
        // on.
        detail.setId(item.getRecipeId());
        detail.setName(item.getRecipeName());
        detail.setPic(item.getRecipeImage());
        detail.setTag(item.getTags());
        
        // 启动详情Activity
        DetailAct.start(act, detail.getId());
    }

}
