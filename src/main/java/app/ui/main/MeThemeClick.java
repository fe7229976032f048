/*
 * Opens the theme settings screen when its profile row is tapped. It passes the fragment's
 * activity and the target class to ActivityLauncher.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.ThemeSettingAct;

import common.outline.ActivityLauncher;

public final class MeThemeClick implements View.OnClickListener
{
    public final MeFragment fragment;

    @Override
    public final void onClick(View view)
    {
        ActivityLauncher.launch(fragment.getActivity(), ThemeSettingAct.class);
    }

    public MeThemeClick(MeFragment fragment)
    {
        this.fragment = fragment;
    }
}
