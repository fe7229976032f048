/*
 * Opens the feedback screen when its profile row is tapped. It passes the fragment's activity and
 * the target class to ActivityLauncher.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.FeedBackAct;

import common.outline.ActivityLauncher;

public final class MeFeedbackClick implements View.OnClickListener
{
    public final MeFragment fragment;

    @Override
    public final void onClick(View view)
    {
        ActivityLauncher.launch(fragment.getActivity(), FeedBackAct.class);
    }

    public MeFeedbackClick(MeFragment fragment)
    {
        this.fragment = fragment;
    }
}
