/*
 * Shows today's recipes in two layouts. setNewData marks the first three items as type 1 and the
 * rest as type 2. Type 1 is a large card with a picture, tip text and up to three tags, and type 2
 * is a small card with a picture, cooking time and a formatted view count. convert branches on the
 * holder's view type to fill the matching views. Both card types send root taps to the adapter's
 * child-click listener.
 */
package app.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import common.util.AppUtils;

public class HomeTodayAdapter extends BaseMultiItemQuickAdapter<BeanDetail, BaseViewHolder> {

    /**
     * Starts with no data. The two types registered here must match the values setNewData assigns.
     */
    public HomeTodayAdapter() {
        super(null);
        addItemType(1, R.layout.item_home_today_top);
        addItemType(2, R.layout.item_home_today);
    }

    @Override
    public void convert(BaseViewHolder holder, BeanDetail detail) {
        // The view type comes from the item type set in setNewData, and any other value binds
        // nothing.
        switch (holder.getItemViewType()) {
            case 1:
                // 使用Glide加载顶部大图
                ImageView topImageView = holder.getView(R.id.itme_home_today_iv);
                // An empty picture clears the view, so a recycled row drops the previous image.
                if (!TextUtils.isEmpty(detail.getPic())) {
                    Glide.with(holder.itemView.getContext())
                            .load(detail.getPic())
                            .into(topImageView);
                } else {
                    Glide.with(holder.itemView.getContext()).clear(topImageView);
                }

                holder.setText(R.id.item_home_tv_name, detail.getName());
                holder.setText(R.id.item_home_today_tv_tip, detail.getContent());
                holder.addOnClickListener(R.id.item_home_toady_root);


                // Only a first pass on the raw tag. It is overwritten once blanks are removed, so
                // ",;" (which splits into no entries) ends with the tag row hidden.
                holder.setVisible(R.id.item_home_today_ly, !TextUtils.isEmpty(detail.getTag()));
                // A null tag is split as an empty one, as the line above treats it.
                List<String> itemList = new ArrayList<>(Arrays.asList(Objects.toString(detail.getTag(), "").split("[,;，；]")));
                // java8的过滤方式 需要api>=24
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Below API 24 blanks are kept, so "a,,b" shows a, an empty middle tag and b.
                    itemList.removeIf(BlankTextFilter.INSTANCE);
                }
                // 只取前3个
                if (itemList.size() > 3) {
                    // Blanks are dropped first, so up to three real tags show.
                    itemList = itemList.subList(0, 3);
                }
                // Decides the final visibility of the tag row: it shows only if at least one tag
                // remains.
                holder.setVisible(R.id.item_home_today_ly, !itemList.isEmpty());
                if (itemList.size() == 3) {
                    // 有3个标签
                    holder.setText(R.id.item_home_today_tv1, itemList.get(0));
                    holder.setText(R.id.item_home_today_tv2, itemList.get(1));
                    holder.setText(R.id.item_home_today_tv3, itemList.get(2));
                    holder.setVisible(R.id.item_home_today_tv1, true);
                    holder.setVisible(R.id.item_home_today_tv2, true);
                    holder.setVisible(R.id.item_home_today_tv3, true);
                } else if (itemList.size() == 2) {
                    // 有2个标签，第3个隐藏
                    holder.setText(R.id.item_home_today_tv1, itemList.get(0));
                    holder.setText(R.id.item_home_today_tv2, itemList.get(1));
                    // An unused tag view is emptied as well as hidden, so a recycled card never
                    // shows a stale tag.
                    holder.setText(R.id.item_home_today_tv3, "");
                    holder.setVisible(R.id.item_home_today_tv1, true);
                    holder.setVisible(R.id.item_home_today_tv2, true);
                    holder.setVisible(R.id.item_home_today_tv3, false);

                } else if (itemList.size() == 1) {
                    // 只有1个标签，第2、3个隐藏
                    holder.setText(R.id.item_home_today_tv1, itemList.get(0));
                    holder.setText(R.id.item_home_today_tv2, "");
                    holder.setText(R.id.item_home_today_tv3, "");
                    holder.setVisible(R.id.item_home_today_tv1, true);
                    holder.setVisible(R.id.item_home_today_tv2, false);
                    holder.setVisible(R.id.item_home_today_tv3, false);
                } else {
                    // 没有标签，全部隐藏
                    holder.setText(R.id.item_home_today_tv1, "");
                    holder.setText(R.id.item_home_today_tv2, "");
                    holder.setText(R.id.item_home_today_tv3, "");
                    holder.setVisible(R.id.item_home_today_tv1, false);
                    holder.setVisible(R.id.item_home_today_tv2, false);
                    holder.setVisible(R.id.item_home_today_tv3, false);
                }


                break;
            // Small cards reuse the same image id as the large layout, and the picture is loaded
            // with no empty check.
            case 2:
                // 小图布局
                ImageView smallImageView = holder.getView(R.id.itme_home_today_iv);

                // 使用Glide加载图片
                Glide.with(holder.itemView.getContext())
                        .load(detail.getPic())
                        .into(smallImageView);

                // 设置其他数据
                holder.setText(R.id.item_home_tv_name, detail.getName());
                // The cooking time is shown as given, while the view count goes through
                // AppUtils.formatCount.
                holder.setText(R.id.item_home_today_tv_time, detail.getCookingtime());

                // 处理观看次数
                holder.setText(R.id.item_home_today_tv_see, AppUtils.formatCount(detail.getSeeNumber()));

                holder.addOnClickListener(R.id.item_home_toady_root);
                break;
        }

    }

    /**
     * Assigns types by position before handing the list to the base class, so each item has its
     * layout before binding. The list is changed in place and must not be null.
     */
    @Override
    public void setNewData(List<BeanDetail> list) {
        // 前3条使用顶部大图布局，其余使用小图布局
        for (int i = 0; i < list.size(); i++) {
            // For example, five items get the types 1, 1, 1, 2, 2.
            list.get(i).setItemType(i < 3 ? 1 : 2);
        }
        super.setNewData(list);
    }
}
