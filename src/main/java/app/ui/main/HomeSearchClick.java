/*
 * Click listener for the home tab's search box; it opens the search screen from the stored
 * fragment's hosting activity.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.SearchAct;

public final class HomeSearchClick implements View.OnClickListener
{
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SearchAct.startSearch(fragment.getActivity());
    }

    public HomeSearchClick(HomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
