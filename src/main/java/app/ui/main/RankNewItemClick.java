/*
 * Handles taps in the newest list. It looks up the item at the tapped position in newAdapter and
 * opens the detail screen for that recipe's id.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.DetailAct;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class RankNewItemClick implements BaseQuickAdapter.OnItemClickListener
{
    public final RankFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        DetailAct.start(fragment.getActivity(),
                fragment.newAdapter.getData().get(position).getId());
    }

    public RankNewItemClick(RankFragment fragment)
    {
        this.fragment = fragment;
    }
}
