package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.DetailAct;

import e.c.a.a.a.c_2;

/**
 * Opens the detail screen for the tapped weekly ranking entry, by the id at that position.
 */
public class RankWeekItemClick implements c_2.b
{
    public final RankFragment presenter;

    @Override
    public void a(c_2 adapter, View view, int position)
    {
        DetailAct.start(presenter.getActivity(),
                presenter.weekAdapter.s.get(position).getId());
    }

    public RankWeekItemClick(RankFragment presenter)
    {
        this.presenter = presenter;
    }
}
