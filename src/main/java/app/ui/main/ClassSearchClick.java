/*
 * Click listener for the class tab's search box; it opens the search screen from the stored
 * fragment's hosting activity.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.SearchAct;

public final class ClassSearchClick implements View.OnClickListener
{
    public final ClassFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SearchAct.startSearch(fragment.getActivity());
    }

    public ClassSearchClick(ClassFragment fragment)
    {
        this.fragment = fragment;
    }
}
