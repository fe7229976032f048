/*
 * Fills the same hot-rank row layout for recipe details, using the view count as the heat value
 * and loading the cover picture through Glide instead of a bundled resource.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanDetail;

public class DetailHotItemAdapter extends BaseQuickAdapter<BeanDetail, BaseViewHolder> {

    public DetailHotItemAdapter() {
        super(R.layout.item_rank_hot, null);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, BeanDetail item) {
        helper.setText(R.id.item_rank_hot_tv_name,item.getName());
        // Position 0 shows as rank 1.
        helper.setText(R.id.item_rank_hot_num_tv, String.valueOf(helper.getLayoutPosition()+1));
        helper.setText(R.id.item_rank_hot_tv_value, String.format("热度 %d",item.getSeeNumber()));
        helper.addOnClickListener(R.id.item_rank_hot_root);
        ImageView image =  helper.getView(R.id.item_rank_hot_iv);
        // Glide is bound to the row's context, so the load follows that context's lifecycle.
        Glide.with(helper.itemView.getContext()).load(item.getPic()).into(image);
    }
}
