/*
 * Binds each material entry into the prepare-list row as two texts, its name and its amount; these
 * rows register no click targets.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanMaterial;

public class PrepareItemAdapter extends BaseQuickAdapter<BeanMaterial, BaseViewHolder> {
    public PrepareItemAdapter() {
        super(R.layout.item_prepare, null);
    }

    @Override
    public void convert(BaseViewHolder helper, BeanMaterial item) {
        helper.setText(R.id.item_pre_tv_name,item.getMname());
        helper.setText(R.id.item_pre_tv_num,item.getAmount());
    }
}
