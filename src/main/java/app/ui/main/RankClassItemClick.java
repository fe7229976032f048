/*
 * Handles taps in the ranking tab's hot class strip, whose order comes from random hot values. It
 * reads the tapped item from the fragment's classAdapter and opens the class list screen with that
 * item's class id and name.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.ClassListAct;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class RankClassItemClick implements BaseQuickAdapter.OnItemClickListener
{
    public final RankFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        ClassListAct.start(fragment.getActivity(),
                fragment.classAdapter.getData().get(position).getClassid(),
                fragment.classAdapter.getData().get(position).getName());
    }

    public RankClassItemClick(RankFragment fragment)
    {
        this.fragment = fragment;
    }
}
