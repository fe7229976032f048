/*
 * Opens the class list screen with the fixed class id 600 and a fixed title when its view on the
 * home tab is tapped.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.ClassListAct;

public final class SeasonalDietClick implements View.OnClickListener
{
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view)
    {
        ClassListAct.start(fragment.getActivity(), 600, "秋季养生食谱");
    }

    public SeasonalDietClick(HomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
