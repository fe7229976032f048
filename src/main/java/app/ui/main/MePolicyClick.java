/*
 * Opens the privacy policy page through WebAct when its profile row is tapped, using the
 * fragment's activity.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.WebAct;

public final class MePolicyClick implements View.OnClickListener
{
    public final MeFragment fragment;

    @Override
    public final void onClick(View view)
    {
        WebAct.openPrivacyPolicy(fragment.getActivity());
    }

    public MePolicyClick(MeFragment fragment)
    {
        this.fragment = fragment;
    }
}
