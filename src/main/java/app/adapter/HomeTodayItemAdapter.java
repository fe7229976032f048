/*
 * Binds recipe details into the home "today" card: a cover loaded through Glide, the name, the
 * cooking time and a view count passed through AppUtils.formatCount, with the card root registered
 * for child clicks.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanDetail;

import common.util.AppUtils;

public class HomeTodayItemAdapter extends BaseQuickAdapter<BeanDetail, BaseViewHolder> {

    public HomeTodayItemAdapter() {
        super(R.layout.item_home_today, null);
    }

    @Override
    public void convert(BaseViewHolder helper, BeanDetail item) {
        ImageView image =  helper.getView(R.id.itme_home_today_iv);
        Glide.with(helper.itemView.getContext()).load(item.getPic()).into(image);
        helper.setText(R.id.item_home_tv_name,item.getName());
        helper.setText(R.id.item_home_today_tv_time,item.getCookingtime());
        // The raw view count is not shown directly; formatCount turns it into the display string.
        String seeNum = AppUtils.formatCount(item.getSeeNumber());
        helper.setText(R.id.item_home_today_tv_see,seeNum);
        helper.addOnClickListener(R.id.item_home_toady_root);
    }
}
