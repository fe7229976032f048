/*
 * Opens the notes list screen when its profile row is tapped. It passes the fragment's activity
 * and the target class to ActivityLauncher.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.NotesListAct;

import common.outline.ActivityLauncher;

public final class MeNotesClick implements View.OnClickListener
{
    public final MeFragment fragment;

    @Override
    public final void onClick(View view)
    {
        ActivityLauncher.launch(fragment.getActivity(), NotesListAct.class);
    }

    public MeNotesClick(MeFragment fragment)
    {
        this.fragment = fragment;
    }
}
