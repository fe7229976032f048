/*
 * Click listener for the ranking tab's search box; it opens the search screen from the stored
 * fragment's hosting activity.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.SearchAct;

public final class RankSearchClick implements View.OnClickListener
{
    public final RankFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SearchAct.startSearch(fragment.getActivity());
    }

    public RankSearchClick(RankFragment fragment)
    {
        this.fragment = fragment;
    }
}
