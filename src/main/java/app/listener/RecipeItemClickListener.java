/*
 * Row click for lists of recipes: the tapped item's id goes to DetailAct.start from the given
 * activity. It is not final, so screens can subclass it, as the search screen does.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvetix.hl.act.DetailAct;
import com.solvetix.hl.bean.response.BeanDetail;

/**
 * Opens the tapped recipe.
 */
public class RecipeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final Activity activity;

    public RecipeItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DetailAct.start(activity, ((BeanDetail) adapter.getData().get(position)).getId());
    }
}
