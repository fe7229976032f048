package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.DetailAct;

import e.c.a.a.a.c_2;

/**
 * Opens the detail screen for the tapped entry in the newest list, by its id.
 */
public class RankNewItemClick implements c_2.b
{
    public final RankFragment presenter;

    @Override
    public void a(c_2 adapter, View view, int position)
    {
        DetailAct.start(presenter.getActivity(),
                presenter.newAdapter.s.get(position).getId());
    }

    public RankNewItemClick(RankFragment presenter)
    {
        this.presenter = presenter;
    }
}
