package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.ClassListAct;

import e.c.a.a.a.c_2;

/**
 * Opens the class list for a tapped home category, using the same position to read both id and
 * name from the adapter's data.
 */
public class HomeClassItemClick implements c_2.b
{
    public final HomeFragment presenter;

    @Override
    public void a(c_2 adapter, View view, int position)
    {
        ClassListAct.start(presenter.getActivity(),
                presenter.classAdapter.s.get(position).getClassid(),
                presenter.classAdapter.s.get(position).getName());
    }

    public HomeClassItemClick(HomeFragment presenter)
    {
        this.presenter = presenter;
    }
}
