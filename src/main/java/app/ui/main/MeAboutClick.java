/*
 * Opens the about screen when its profile row is tapped. It resolves the fragment's activity only
 * at click time.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.AboutAct;

import common.outline.ActivityLauncher;

public final class MeAboutClick implements View.OnClickListener
{
    public final MeFragment fragment;

    @Override
    public final void onClick(View view)
    {
        ActivityLauncher.launch(fragment.getActivity(), AboutAct.class);
    }

    public MeAboutClick(MeFragment fragment)
    {
        this.fragment = fragment;
    }
}
