package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.DetailAct;

import e.c.a.a.a.c_2;

/**
 * Opens the detail screen for the tapped recipe card on the home tab, by the id at that position.
 */
public class HomeDetailItemClick implements c_2.b
{
    public final HomeFragment presenter;

    @Override
    public void a(c_2 adapter, View view, int position)
    {
        DetailAct.start(presenter.getActivity(),
                presenter.detailAdapter.s.get(position).getId());
    }

    public HomeDetailItemClick(HomeFragment presenter)
    {
        this.presenter = presenter;
    }
}
