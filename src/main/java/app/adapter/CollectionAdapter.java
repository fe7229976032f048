/*
 * Binds saved recipes to rows with a name, a picture, up to three tags and a selection checkbox
 * that shows only in edit mode. Tags are split from one string, stripped of blanks and capped at
 * three. The remaining count decides which of the three tag views are filled and shown. Each
 * checkbox reports through CollectionCheckListener, which reads the listener field to update the
 * host's selected list and delete count. Row taps go to the adapter's child-click listener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class CollectionAdapter extends BaseQuickAdapter<BeanDetail, BaseViewHolder> {
    /**
     * Read during convert. Change it through setEditMode so visible rows rebind.
     */
    public boolean editMode = false;
    /**
     * When this is null, a checkbox change only updates the item's sel flag. When it is set,
     * CollectionCheckListener casts it to CollectionAdapterListener to reach the host screen.
     */
    public CollectionSelectionListener listener;

    /**
     * An empty type. The host's implementation carries the screen reference that the check
     * listener needs.
     */
    public interface CollectionSelectionListener {

    }

    public CollectionAdapter() {
        super(R.layout.item_collection, null);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Performs a full refresh, so every bound row reads editMode again and shows or hides its
        // checkbox.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BeanDetail beanDetail) {
        // 1. 设置菜名
        baseViewHolder.setText(R.id.item_collection_tv_name, beanDetail.getName());
        // 2. 加载图片
        String pic = beanDetail.getPic();
        ImageView img = baseViewHolder.getView(R.id.itme_collection_iv);
        Glide.with(baseViewHolder.itemView.getContext()).load(pic).into(img);
        // 3. 设置标签（按逗号、分号分隔）
        List<String> itemList = new ArrayList<>(Arrays.asList(Objects.toString(beanDetail.getTag(), "").split("[,;，；]")));

        // java8的过滤方式 需要api>=24，过滤空白标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Removes entries that are empty once trimmed, but kept entries keep their spaces.
            // Example: "spicy, quick;;home" splits into "spicy", " quick", "" and "home", and
            // three remain. Below API 24 nothing is removed, so a null tag, which becomes one
            // empty entry, shows as a visible blank first tag.
            itemList.removeIf(BlankTextFilter.INSTANCE);
        }
        // 只取前3个
        if (itemList.size() > 3) {
            // Blanks are dropped first, so "a,,b,c" shows a, b and c.
            itemList = itemList.subList(0, 3);
        }
        // 4. 动态赋值标签
        if (itemList.size() == 3) {
            // 有3个标签
            baseViewHolder.setText(R.id.item_collection_tv1, itemList.get(0));
            baseViewHolder.setText(R.id.item_collection_tv2, itemList.get(1));
            baseViewHolder.setText(R.id.item_collection_tv3, itemList.get(2));
            // Each branch sets both the text and the visibility of all three views, so a recycled
            // row never keeps tags from its previous item.
            baseViewHolder.setVisible(R.id.item_collection_tv1, true);
            baseViewHolder.setVisible(R.id.item_collection_tv2, true);
            baseViewHolder.setVisible(R.id.item_collection_tv3, true);
        } else if (itemList.size() == 2) {
            // 有2个标签，第3个隐藏
            baseViewHolder.setText(R.id.item_collection_tv1, itemList.get(0));
            baseViewHolder.setText(R.id.item_collection_tv2, itemList.get(1));
            // An unused view is emptied as well as hidden.
            baseViewHolder.setText(R.id.item_collection_tv3, "");
            baseViewHolder.setVisible(R.id.item_collection_tv1, true);
            baseViewHolder.setVisible(R.id.item_collection_tv2, true);
            baseViewHolder.setVisible(R.id.item_collection_tv3, false);
        } else if (itemList.size() == 1) {
            // 只有1个标签，第2、3个隐藏
            baseViewHolder.setText(R.id.item_collection_tv1, itemList.get(0));
            baseViewHolder.setText(R.id.item_collection_tv2, "");
            baseViewHolder.setText(R.id.item_collection_tv3, "");
            baseViewHolder.setVisible(R.id.item_collection_tv1, true);
            baseViewHolder.setVisible(R.id.item_collection_tv2, false);
            baseViewHolder.setVisible(R.id.item_collection_tv3, false);
        } else {
            // 没有标签，全部隐藏
            baseViewHolder.setText(R.id.item_collection_tv1, "");
            baseViewHolder.setText(R.id.item_collection_tv2, "");
            baseViewHolder.setText(R.id.item_collection_tv3, "");
            baseViewHolder.setVisible(R.id.item_collection_tv1, false);
            baseViewHolder.setVisible(R.id.item_collection_tv2, false);
            baseViewHolder.setVisible(R.id.item_collection_tv3, false);
        }
        // 5. 选择框与点击事件
        baseViewHolder.setVisible(R.id.item_collection_cb_sel, editMode);
        CompoundButton checkBox = baseViewHolder.getView(R.id.item_collection_cb_sel);
        // The previous item's listener is detached and the checked state restored before the new
        // listener is attached, so binding never fires a listener.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(beanDetail.isSel());
        // Taps on the row root go to the adapter's child-click listener.
        baseViewHolder.addOnClickListener(R.id.item_collection_root);
        // A new listener is created on each bind and holds this row's item, so a recycled checkbox
        // updates only the item it currently shows.
        checkBox.setOnCheckedChangeListener(new CollectionCheckListener(this, beanDetail));

    }
}
