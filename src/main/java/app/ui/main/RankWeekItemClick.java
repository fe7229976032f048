/*
 * Handles taps in the week ranking. The position indexes into weekAdapter's data, which holds at
 * most the top five recipes, and the detail screen opens for that recipe's id.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.DetailAct;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class RankWeekItemClick implements BaseQuickAdapter.OnItemClickListener
{
    public final RankFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        DetailAct.start(fragment.getActivity(),
                fragment.weekAdapter.getData().get(position).getId());
    }

    public RankWeekItemClick(RankFragment fragment)
    {
        this.fragment = fragment;
    }
}
