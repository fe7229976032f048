/*
 * The main screen holds four fragments in a ViewPager2 and keeps it in step with a bottom
 * navigation bar in both directions. When the user swipes, the menu item at the same index is
 * checked. When the user taps a menu item, the menu is searched for that item's index and the
 * pager moves there. Both directions assume the menu order matches the order of the fragments
 * list. initViews also sets the "isfirst" preference to false, and SpaAct reads that flag at
 * launch. onNewIntent returns to the first page.
 */
package com.solvetix.hl.act;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.chubao.hi.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import app.adapter.HomePagerAdapter;
import app.listener.LoadingBaseActivity;
import app.storage.CacheStore;
import app.storage.CookingHistoryStore;
import app.ui.main.ClassFragment;
import app.ui.main.HomeFragment;
import app.ui.main.MeFragment;
import app.ui.main.RankFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainAct extends LoadingBaseActivity {

    public ViewPager2 viewPager;
    public BottomNavigationView bottomNavigation;

    public HomeFragment homeFragment;
    public ClassFragment classFragment;
    public RankFragment rankFragment;
    public MeFragment meFragment;

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    public void initViews() {

        // Forces the history store singleton to be created here, and fails at once if getInstance
        // returns null.
        Objects.requireNonNull(CookingHistoryStore.getInstance());
        // apply() writes the flag in the background. From now on SpaAct skips its first-run dialog
        // and opens this screen directly.
        CacheStore.getInstance().prefs.edit().putBoolean("isfirst", false).apply();
        viewPager = findViewById(R.id.ScrollViewPager);
        bottomNavigation = findViewById(R.id.bottom_navigation);

        homeFragment = new HomeFragment();
        classFragment = new ClassFragment();
        rankFragment = new RankFragment();
        meFragment = new MeFragment();

        // Replaces the list created at the field, so the adapter gets a fresh list with exactly
        // these four pages in this order.
        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(classFragment);
        fragments.add(rankFragment);
        fragments.add(meFragment);
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(fragments, this);
        viewPager.setAdapter(homePagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 同步底部导航栏
                bottomNavigation.getMenu().getItem(position).setChecked(true);
            }
        });
        bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // 切换到所选菜单项对应的页面
                Menu menu = bottomNavigation.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    // Compares items by identity, so only the exact MenuItem object from this menu
                    // matches.
                    if (menu.getItem(i) == item) {
                        // Jumps to the page without a scroll animation. This also fires
                        // onPageSelected, which checks the same item again.
                        viewPager.setCurrentItem(i, false);
                        return true;
                    }
                }
                // Returning false tells the navigation bar not to show the item as selected.
                return false;
            }
        }
        );
        viewPager.setCurrentItem(0, true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 代码ViewPager，设置第一个参数是打开的页面位置
        if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
        }
    }
}
