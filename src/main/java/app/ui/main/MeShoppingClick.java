/*
 * Opens the shopping screen when its profile row is tapped. It passes the fragment's activity and
 * the target class to ActivityLauncher.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.ShoppingAct;

import common.outline.ActivityLauncher;

public final class MeShoppingClick implements View.OnClickListener
{
    public final MeFragment fragment;

    @Override
    final public void onClick(View view)
    {
        ActivityLauncher.launch(fragment.getActivity(), ShoppingAct.class);
    }

    public MeShoppingClick(MeFragment fragment)
    {
        this.fragment = fragment;
    }
}
