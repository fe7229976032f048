package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.DetailAct;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Opens the detail screen for the tapped entry in the newest list, by its id.
 */
public class RankNewItemClick implements BaseQuickAdapter.OnItemClickListener
{
    public final RankFragment presenter;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        DetailAct.start(presenter.getActivity(),
                presenter.newAdapter.getData().get(position).getId());
    }

    public RankNewItemClick(RankFragment presenter)
    {
        this.presenter = presenter;
    }
}
