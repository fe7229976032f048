/*
 * Binds one material of a shopping-list card into the nested row as name and amount texts;
 * ShopItemAdapter creates one instance of this adapter for each card it binds.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanMaterial;

public class ShopMaterialItemAdapter extends BaseQuickAdapter<BeanMaterial, BaseViewHolder>{
    public ShopMaterialItemAdapter() {
        super(R.layout.item_shop_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, BeanMaterial item) {
        helper.setText(R.id.item_sl_tv_name,item.getMname());
        helper.setText(R.id.item_sl_tv_number,item.getAmount());
    }
}
