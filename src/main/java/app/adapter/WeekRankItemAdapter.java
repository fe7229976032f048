/*
 * Renders the weekly rank list. The top three rows get medal images and later rows a numeric rank.
 * Each row also shows the name, a popularity label, the cooking time, a content tip and a cover
 * loaded through Glide, and its root is registered as a click target.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanDetail;

import java.text.DecimalFormat;

public class WeekRankItemAdapter extends BaseQuickAdapter<BeanDetail, BaseViewHolder> {

    public WeekRankItemAdapter() {
        super(R.layout.item_rank_week, null);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, BeanDetail item) {
        // Both rank views are reset first because rows are recycled; the default branch then swaps
        // their visibility for numbered rows.
        helper.setVisible(R.id.item_rank_week_sort_iv,true);
        helper.setVisible(R.id.item_rank_week_sort_tv,false);
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setImageResource(R.id.item_rank_week_sort_iv, R.mipmap.ic_rank1);
                break;
            case 1:
                helper.setImageResource(R.id.item_rank_week_sort_iv, R.mipmap.ic_rank2);
                break;
            case 2:
                helper.setImageResource(R.id.item_rank_week_sort_iv, R.mipmap.ic_rank3);
                break;
            default:
                helper.setVisible(R.id.item_rank_week_sort_iv,false);
                helper.setVisible(R.id.item_rank_week_sort_tv,true);
                // Position 3 shows "4", continuing the count after the three images.
                helper.setText(R.id.item_rank_week_sort_tv, String.valueOf(helper.getLayoutPosition() + 1));
                break;
        }
        helper.setText(R.id.item_rank_week_tv_name,item.getName());
        int number = item.getSeeNumber();
        DecimalFormat decimalFormat=new DecimalFormat("0.0");
        String num;
        // Counts above 1000 are shown in thousands with one decimal, so 2345 gives "2.3千"; exactly
        // 1000 stays "1000".
        if (number > 1000) {
            num = String.format("%s千", decimalFormat.format(number / 1000f));
        } else {
            num = String.valueOf(number);
        }
        // The label appends 人气, giving for example "2.3千人气".
        helper.setText(R.id.item_rank_week_tv1, String.format("%s人气", num));
        helper.setText(R.id.item_rank_week_tv2,item.getCookingtime());
        helper.setText(R.id.item_rank_hot_tv_tip,item.getContent());
        helper.addOnClickListener(R.id.item_rank_week_root);
        ImageView image =  helper.getView(R.id.item_rank_week_iv_cover);
        Glide.with(helper.itemView.getContext()).load(item.getPic()).into(image);
    }
}
