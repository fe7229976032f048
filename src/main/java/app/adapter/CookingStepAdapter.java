/*
 * Binds each cooking step to a row with its one-based number, a numbered title, the step text and
 * the step picture.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanProcess;

public class CookingStepAdapter extends BaseQuickAdapter<BeanProcess, BaseViewHolder> {

    public CookingStepAdapter() {
        super(R.layout.item_cooking, null);
    }

    /**
     * Both numbers come from the layout position at bind time. The first row shows 1 and 步骤1, and
     * a row that moves without rebinding keeps its old numbers.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder holder, BeanProcess step) {
        // 设置步骤序号
        holder.setText(R.id.item_ck_sort, String.valueOf(holder.getLayoutPosition() + 1));

        // 设置步骤名称
        holder.setText(R.id.item_ck_name, String.format("步骤%d", holder.getLayoutPosition() + 1));

        // 设置步骤描述
        holder.setText(R.id.item_ck_content, step.getPcontent());

        // 加载步骤图片
        ImageView ivCover = holder.getView(R.id.item_ck_cover);
        // The load is tied to the row's context, so Glide ends it with that context's lifecycle.
        Glide.with(holder.itemView.getContext()).load(step.getPic()).into(ivCover);
    }
}
