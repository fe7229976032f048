/*
 * Serves a given list of fragments to a ViewPager2, with one page per list entry in list order.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    public HomePagerAdapter(List<Fragment> fragments, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position indexes the list directly, and the pager asks only for positions below
        // getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
