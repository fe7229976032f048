/*
 * Handles taps on the home tab's class strip. It reads the tapped item from the fragment's
 * classAdapter at click time, then opens the class list screen with that item's class id and name.
 */
package app.ui.main;

import android.view.View;

import com.solvetix.hl.act.ClassListAct;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HomeClassItemClick implements BaseQuickAdapter.OnItemClickListener
{
    public final HomeFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        ClassListAct.start(fragment.getActivity(),
                fragment.classAdapter.getData().get(position).getClassid(),
                fragment.classAdapter.getData().get(position).getName());
    }

    public HomeClassItemClick(HomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
