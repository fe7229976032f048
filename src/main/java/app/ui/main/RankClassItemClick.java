package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.ClassListAct;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Opens the class list for a tapped cuisine on the rank tab, by the id and name at that position.
 */
public class RankClassItemClick implements BaseQuickAdapter.OnItemClickListener
{
    public final RankFragment presenter;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        ClassListAct.start(presenter.getActivity(),
                presenter.classAdapter.getData().get(position).getClassid(),
                presenter.classAdapter.getData().get(position).getName());
    }

    public RankClassItemClick(RankFragment presenter)
    {
        this.presenter = presenter;
    }
}
