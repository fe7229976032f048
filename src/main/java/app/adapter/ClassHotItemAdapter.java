/*
 * Fills the hot-rank row for category entries with the name, a 1-based rank number, a heat label
 * built from the hot value and a bundled image resource, and registers the row root for child
 * clicks.
 */
package app.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanClassChild;

public class ClassHotItemAdapter extends BaseQuickAdapter<BeanClassChild, BaseViewHolder> {

    public ClassHotItemAdapter() {
        super(R.layout.item_rank_hot, null);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, BeanClassChild item) {
        helper.setText(R.id.item_rank_hot_tv_name,item.getName());
        // Layout position 0 shows as rank 1.
        helper.setText(R.id.item_rank_hot_num_tv, String.valueOf(helper.getLayoutPosition()+1));
        helper.setText(R.id.item_rank_hot_tv_value,String.format("热度 %d",item.getHotValue()));
        helper.setImageResource(R.id.item_rank_hot_iv,item.getImageResId());
        helper.addOnClickListener(R.id.item_rank_hot_root);
    }
}
