/*
 * Opens the history screen when its profile row is tapped. It passes the fragment's activity and
 * the target class to ActivityLauncher.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.HistoryAct;

import common.outline.ActivityLauncher;

public final class MeHistoryClick implements View.OnClickListener
{
    public final MeFragment fragment;

    @Override
    public final void onClick(View view)
    {
        ActivityLauncher.launch(fragment.getActivity(), HistoryAct.class);
    }

    public MeHistoryClick(MeFragment fragment)
    {
        this.fragment = fragment;
    }
}
