/*
 * Handles taps in the home tab's recipe grid. It looks up the item at the tapped position in
 * detailAdapter and opens the detail screen for that item's id.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.DetailAct;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HomeDetailItemClick implements BaseQuickAdapter.OnItemClickListener
{
    public final HomeFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        DetailAct.start(fragment.getActivity(),
                fragment.detailAdapter.getData().get(position).getId());
    }

    public HomeDetailItemClick(HomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
