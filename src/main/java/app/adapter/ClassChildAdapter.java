/*
 * Binds each child category to a text row that shows its name, and gives the text view a click
 * listener that opens the list for that category.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chubao.hi.R;
import com.solvetix.hl.bean.response.BeanClassChild;

import java.util.List;

public class ClassChildAdapter extends BaseQuickAdapter<BeanClassChild, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, BeanClassChild beanClassChild) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.item_class_child_tv);
        textView.setText(beanClassChild.getName());
        textView.setOnClickListener(new ClassChildClickListener(baseViewHolder, beanClassChild));

    }

    public ClassChildAdapter(List<BeanClassChild> list) {

        // Rows inflate item_class_child, and the given list is the adapter's data from the start.
        super(R.layout.item_class_child, list);
    }
}
