/*
 * Renders shopping-list recipe cards with the name, servings, cooking time, cover image, a
 * checkbox that mirrors the item's selected flag and a nested vertical list of its materials.
 * selectMode is shared by all rows: setSelectMode stores it and rebinds every row, so each
 * checkbox's visibility follows it.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanDetail;

public class ShopItemAdapter extends BaseQuickAdapter<BeanDetail, BaseViewHolder> {
    public interface ShopListener{
    }
    public boolean selectMode;
    public ShopListener listener;

    public ShopItemAdapter() {
        super(R.layout.item_shop, null);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, BeanDetail item) {
        helper.setText(R.id.item_shop_tv_name, item.getName());
        helper.setText(R.id.item_shop_tv_per, item.getPeoplenum());
        helper.setText(R.id.item_shop_tv_time, item.getCookingtime());

        CompoundButton checkBox = helper.getView(R.id.item_shop_cb);
        // The previous item's listener is detached first, so restoring the state fires none.
        checkBox.setOnCheckedChangeListener(null);
        // The checked state is always taken from the item, so a recycled row never keeps another
        // item's tick.
        checkBox.setChecked(item.isSel());

        helper.setVisible(R.id.item_shop_cb, selectMode);
        // It is attached after setChecked, so only later changes reach it.
        checkBox.setOnCheckedChangeListener(new ShoppingCheckListener(this, item));

        ImageView image = helper.getView(R.id.itme_shop_iv);
        Glide.with(helper.itemView.getContext()).load(item.getPic()).into(image);

        RecyclerView materialRecycler = helper.getView(R.id.item_shop_rv);
        // A new layout manager and a new child adapter are built on every bind, then filled with
        // this item's materials through setNewData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        materialRecycler.setLayoutManager(layoutManager);
        ShopMaterialItemAdapter shopMaterialItemAdapter = new ShopMaterialItemAdapter();
        materialRecycler.setAdapter(shopMaterialItemAdapter);
        shopMaterialItemAdapter.setNewData(item.getMaterial());
    }
}
