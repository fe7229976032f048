/*
 * Binds cooking-history records to rows with a picture, the recipe name, a status label with a
 * time, optional tags and a status color. The status string decides both the label and which
 * timestamp is shown: cooked uses the cook time plus a count, and the other statuses use the view
 * time. A missing picture falls back to bg_home, which also serves as the placeholder and error
 * image. Row taps go to the adapter's child-click listener.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.CookingHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryAdapter extends BaseQuickAdapter<CookingHistory, BaseViewHolder> {
    /**
     * Formats month-day and hour-minute in the device locale, for example 03-07 18:05. The year is
     * never shown.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    
    public HistoryAdapter() {
        super(R.layout.item_history, null);
    }
    
    @Override
    public void convert(BaseViewHolder holder, CookingHistory item) {
        // 加载图片
        ImageView imageView = holder.getView(R.id.item_history_image);
        // A null or an empty URL both skip Glide and set bg_home directly.
        if (item.getRecipeImage() != null && !item.getRecipeImage().isEmpty()) {
            // 使用Glide加载图片，加载中和失败时显示占位图
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getRecipeImage()).placeholder(R.mipmap.bg_home);
            requestBuilder = requestBuilder.error(R.mipmap.bg_home);
            requestBuilder.into(imageView);
        } else {
            // 没有图片则使用占位图
            imageView.setImageResource(R.mipmap.bg_home);
        }
        
        // 设置文本内容
        holder.setText(R.id.item_history_name, item.getRecipeName());
        
        // 根据状态设置不同的显示文本和时间信息
        String statusText;
        String timeText;
        
        // The status must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getStatus()) {
            case "cooked":
                statusText = "制作过";
                // The cook time is read as epoch milliseconds by the Date constructor.
                timeText = "制作时间：" + dateFormat.format(new Date(item.getCookTime()));
                // A count of 1 shows only 制作过, while a count of 3 shows 制作过 (3次).
                if (item.getCookCount() > 1) {
                    statusText += " (" + item.getCookCount() + "次)";
                }
                break;
            case "viewed":
                statusText = "浏览过";
                timeText = "浏览时间：" + dateFormat.format(new Date(item.getViewTime()));
                break;
            case "planned":
                statusText = "计划制作";
                timeText = "添加时间：" + dateFormat.format(new Date(item.getViewTime()));
                break;
            // Any other status still shows the view time, with no prefix.
            default:
                statusText = "未知状态";
                timeText = dateFormat.format(new Date(item.getViewTime()));
                break;
        }
        
        holder.setText(R.id.item_history_status, statusText);
        holder.setText(R.id.item_history_time, timeText);
        
        // 设置标签（如果有）
        if (item.getTags() != null && !item.getTags().isEmpty()) {
            holder.setText(R.id.item_history_tags, item.getTags());
            holder.getView(R.id.item_history_tags).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_history_tags).setVisibility(View.GONE);
        }
        
        // 根据状态设置不同的文字颜色
        TextView statusTextView = holder.getView(R.id.item_history_status);
        // Only cooked and viewed get their own color. Planned and unknown statuses share
        // black_666, and every row sets a color so a recycled view never keeps an old one.
        switch (item.getStatus()) {
            case "cooked":
                statusTextView.setTextColor(mContext.getResources().getColor(R.color.status_cooked));
                break;
            case "viewed":
                statusTextView.setTextColor(mContext.getResources().getColor(R.color.status_viewed));
                break;
            default:
                statusTextView.setTextColor(mContext.getResources().getColor(R.color.black_666));
                break;
        }

        // Taps on the container go to the adapter's child-click listener.
        holder.addOnClickListener(R.id.item_history_container);
    }
}
