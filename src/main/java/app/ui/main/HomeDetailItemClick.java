package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.DetailAct;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Opens the detail screen for the tapped recipe card on the home tab, by the id at that position.
 */
public class HomeDetailItemClick implements BaseQuickAdapter.OnItemClickListener
{
    public final HomeFragment presenter;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        DetailAct.start(presenter.getActivity(),
                presenter.detailAdapter.getData().get(position).getId());
    }

    public HomeDetailItemClick(HomeFragment presenter)
    {
        this.presenter = presenter;
    }
}
