/*
 * Handles clicks on a child category row by opening ClassListAct with that child's class id and
 * name.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvetix.hl.act.ClassListAct;
import com.solvetix.hl.bean.response.BeanClassChild;

public final class ClassChildClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final BeanClassChild child;

    @Override
    public final void onClick(View view) {
        // The row's context is cast to Activity, so this row must be shown inside an Activity.
        ClassListAct.start((Activity) holder.itemView.getContext(), child.getClassid(), child.getName());
    }

    public ClassChildClickListener(BaseViewHolder baseViewHolder, BeanClassChild beanClassChild) {
        holder = baseViewHolder;
        child = beanClassChild;
    }
}
