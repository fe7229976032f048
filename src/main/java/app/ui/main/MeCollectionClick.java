/*
 * Opens the collection screen when its profile row is tapped. It passes the fragment's activity
 * and the target class to ActivityLauncher.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.CollectionAct;

import common.outline.ActivityLauncher;

public final class MeCollectionClick implements View.OnClickListener
{
    public final MeFragment fragment;

    @Override
    public final void onClick(View view)
    {
        ActivityLauncher.launch(fragment.getActivity(), CollectionAct.class);
    }

    public MeCollectionClick(MeFragment fragment)
    {
        this.fragment = fragment;
    }
}
