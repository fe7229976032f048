package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.ClassListAct;

import e.c.a.a.a.c_2;

/**
 * Opens the class list for a tapped cuisine on the rank tab, by the id and name at that position.
 */
public class RankClassItemClick implements c_2.b
{
    public final RankFragment presenter;

    @Override
    public void a(c_2 adapter, View view, int position)
    {
        ClassListAct.start(presenter.getActivity(),
                presenter.classAdapter.s.get(position).getClassid(),
                presenter.classAdapter.s.get(position).getName());
    }

    public RankClassItemClick(RankFragment presenter)
    {
        this.presenter = presenter;
    }
}
