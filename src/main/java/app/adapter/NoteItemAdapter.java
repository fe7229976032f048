/*
 * Renders a saved recipe note as a list row with an image or fallback background, the recipe name,
 * the update time, a one-line preview and a tag line. The preview and the tags read the same four
 * text fields (note, tips, modifications, ingredients) in different ways: the preview takes only
 * the first non-empty one in that order, while the tags list every non-empty one.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.RecipeNote;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NoteItemAdapter extends BaseQuickAdapter<RecipeNote, BaseViewHolder> {
    /**
     * Formats as month-day and 24-hour time with no year; SimpleDateFormat is not thread-safe, so
     * sharing this instance works only while convert runs on one thread.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    public NoteItemAdapter() {
        super(R.layout.item_note, null);
    }

    @Override
    public void convert(BaseViewHolder helper, RecipeNote item) {
        ImageView image = helper.getView(R.id.item_note_image);
        
        // 加载图片
        if (item.getRecipeImage() != null && !item.getRecipeImage().isEmpty()) {
            Glide.with(mContext)
                    .load(item.getRecipeImage())
                    .placeholder(R.mipmap.bg_home)
                    .error(R.mipmap.bg_home)
                    .into(image);
        } else {
            // This also replaces any image left from a recycled row.
            image.setImageResource(R.mipmap.bg_home);
        }
        
        // 设置食谱名称
        helper.setText(R.id.item_note_name, item.getRecipeName());
        
        // 设置时间
        helper.setText(R.id.item_note_time, "更新时间：" + dateFormat.format(new Date(item.getUpdateTime())));
        
        // 设置内容预览
        StringBuilder preview = new StringBuilder();
        // Each field is cut to its first 30 characters, and "..." is added only when it is longer:
        // a 45-character note shows 30 plus "...", while a 30-character note shows whole.
        if (!TextUtils.isEmpty(item.getNote())) {
            preview.append("心得: ");
            preview.append(item.getNote().substring(0, Math.min(item.getNote().length(), 30)));
            if (item.getNote().length() > 30) preview.append("...");
        } else if (!TextUtils.isEmpty(item.getTips())) {
            preview.append("技巧: ");
            preview.append(item.getTips().substring(0, Math.min(item.getTips().length(), 30)));
            if (item.getTips().length() > 30) preview.append("...");
        } else if (!TextUtils.isEmpty(item.getModifications())) {
            preview.append("改良: ");
            preview.append(item.getModifications().substring(0, Math.min(item.getModifications().length(), 30)));
            if (item.getModifications().length() > 30) preview.append("...");
        } else if (!TextUtils.isEmpty(item.getIngredients())) {
            preview.append("食材: ");
            preview.append(item.getIngredients().substring(0, Math.min(item.getIngredients().length(), 30)));
            if (item.getIngredients().length() > 30) preview.append("...");
        } else {
            // Reached only when all four fields are empty.
            preview.append("暂无内容");
        }
        helper.setText(R.id.item_note_preview, preview.toString());
        
        // 设置标签
        StringBuilder tags = new StringBuilder();
        if (!TextUtils.isEmpty(item.getNote())) {
            tags.append("心得 ");
        }
        if (!TextUtils.isEmpty(item.getTips())) {
            tags.append("技巧 ");
        }
        if (!TextUtils.isEmpty(item.getModifications())) {
            tags.append("改良 ");
        }
        if (!TextUtils.isEmpty(item.getIngredients())) {
            tags.append("食材 ");
        }
        // trim drops the trailing space after the last tag; with no field set, the tag view is
        // hidden so an old row's text cannot show.
        String tagsText = tags.toString().trim();
        if (!TextUtils.isEmpty(tagsText)) {
            helper.setText(R.id.item_note_tags, tagsText);
            helper.getView(R.id.item_note_tags).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_note_tags).setVisibility(View.GONE);
        }
        
        // A tap on the container reaches the adapter's item-click listener with this row's
        // position.
        helper.addOnClickListener(R.id.item_note_container);
    }
}
