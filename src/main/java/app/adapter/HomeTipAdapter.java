/*
 * Binds each child category to a tip tile with its name and a local image, and sends taps on the
 * tile root to the adapter's child-click listener.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanClassChild;

public class HomeTipAdapter extends BaseQuickAdapter<BeanClassChild, BaseViewHolder> {
    public HomeTipAdapter() {
        super(R.layout.item_home_tip, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BeanClassChild child) {
        holder.setText(R.id.item_home_tv, child.getName());
        holder.addOnClickListener(R.id.item_home_root);
        // The image is a resource id carried on the item, not a URL.
        holder.setImageResource(R.id.item_home_iv, child.getImageResId());
    }

}
