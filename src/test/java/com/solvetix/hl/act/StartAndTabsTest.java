/*
 * Robolectric tests for the start screen and the tabbed main screen. The start screen shows an
 * agreement dialog whose links open web pages. Agreeing moves on to the tabs, and later launches
 * skip the dialog. The main screen keeps its bottom navigation and pager in step. Each tab's
 * fragment fills its lists from the fake `server`, and the tests tap rows and check the intent
 * started.
 */
package com.solvetix.hl.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.chubao.hi.R;
import com.solvetix.hl.ScreenTestBase;
import com.solvetix.hl.bean.response.BeanClassChild;
import com.solvetix.hl.bean.response.BeanDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.main.RankFragment;

@RunWith(RobolectricTestRunner.class)
public class StartAndTabsTest extends ScreenTestBase {

    /**
     * Selects tab `page` through its menu item id, then waits until that page's fragment has a
     * view.
     */
    private MainAct tabs(int page) throws InterruptedException {
        MainAct main = open(MainAct.class);
        main.bottomNavigation.setSelectedItemId(main.bottomNavigation.getMenu().getItem(page).getItemId());
        await(() -> main.fragments.get(page).getView() != null);
        return main;
    }

    @Test
    public void agreeingOpensTheTabsAndLaterLaunchesSkipTheDialog() {
        // On first launch the dialog's text mentions privacy ("隐私"). Confirming starts the main
        // screen and finishes the start screen.
        SpaAct spa = open(SpaAct.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((android.widget.TextView) dialog.findViewById(R.id.dialog_tv_content)).getText().toString().contains("隐私"));
        dialog.findViewById(R.id.dialog_tv_sure).performClick();
        assertEquals(MainAct.class.getName(), started(spa).getComponent().getClassName());
        assertTrue(spa.isFinishing());

        open(MainAct.class);
        // Resetting recorded dialogs means a null latest dialog proves the second launch showed
        // none.
        ShadowDialog.reset();
        SpaAct again = open(SpaAct.class);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(MainAct.class.getName(), started(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void cancelClosesAndTheLinksOpenTheirPages() {
        SpaAct spa = open(SpaAct.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The user-agreement link passes its title. The privacy link's url carries `appName=` plus
        // the app name.
        dialog.findViewById(R.id.tv_tipu).performClick();
        assertEquals("用户协议", started(spa).getStringExtra("title"));
        dialog.findViewById(R.id.tv_tipp).performClick();
        Intent privacy = started(spa);
        assertTrue(privacy.getStringExtra("url").contains("appName=" + spa.getString(R.string.app_name)));

        // Opening the web screen with the privacy intent shows its title and loads exactly that
        // url.
        WebAct web = open(WebAct.class, privacy);
        assertEquals("隐私政策", text(web, R.id.tv_web_title));
        assertEquals(privacy.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        click(web, R.id.iv_web_back);
        assertTrue(web.isFinishing());

        // Cancel both finishes the start screen and dismisses the dialog.
        dialog.findViewById(R.id.dialog_tv_cancel).performClick();
        assertTrue(spa.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bottomBarAndPagesFollowEachOther() {
        MainAct main = open(MainAct.class);
        // Sync runs both ways: the navigation item moves the pager, and paging checks the
        // navigation item.
        main.bottomNavigation.setSelectedItemId(main.bottomNavigation.getMenu().getItem(2).getItemId());
        assertEquals(2, main.viewPager.getCurrentItem());
        main.viewPager.setCurrentItem(3, false);
        assertTrue(main.bottomNavigation.getMenu().getItem(3).isChecked());
    }

    @Test
    public void homeShortcutsBannerAndCardsOpenTheirScreens() throws Exception {
        // The home tab shows nine cards, with the first card's view count at least the second's.
        // Grid positions 2 and 3 span 2 and 1 columns.
        MainAct main = tabs(0);
        await(() -> !main.homeFragment.detailAdapter.getData().isEmpty());
        List<BeanDetail> cards = main.homeFragment.detailAdapter.getData();
        assertEquals(9, cards.size());
        assertTrue(cards.get(0).getSeeNumber() >= cards.get(1).getSeeNumber());
        assertEquals(2, main.homeFragment.gridManager.getSpanSizeLookup().getSpanSize(2));
        assertEquals(1, main.homeFragment.gridManager.getSpanSizeLookup().getSpanSize(3));

        // Row 0 of the main list opens class 302. The banner, the first today card and the search
        // box each open their own screen.
        tapRow(main.homeFragment.mainRecycler, 0, false);
        assertEquals(302, started(main).getIntExtra("classid", 0));
        main.findViewById(R.id.frg_home_iv).performClick();
        assertEquals("秋季养生食谱", started(main).getStringExtra("name"));
        tapRow(main.homeFragment.todayRecycler, 0, false);
        assertEquals(cards.get(0).getId(), started(main).getIntExtra("id", 0));
        main.findViewById(R.id.frg_home_edit).performClick();
        assertEquals(SearchAct.class.getName(), started(main).getComponent().getClassName());

        // After visiting every tab and returning home, the class list still holds six entries, so
        // a repeated load would show up as more.
        for (int page : new int[] {1, 2, 3, 0}) {
            main.bottomNavigation.setSelectedItemId(main.bottomNavigation.getMenu().getItem(page).getItemId());
            await(() -> main.fragments.get(page).getView() != null);
        }
        assertEquals(6, main.homeFragment.classAdapter.getData().size());
    }

    @Test
    public void homeTopCardWithoutTagsHidesItsTagRow() throws Exception {
        // The replacement server serves one recipe without tags, and its top card must hide the
        // tag row.
        server.stop();
        server = serveJson("{\"classes\": [], \"recipes\": [{\"id\": 20, \"classes\": [305], \"name\": \"白粥\"}]}");
        MainAct main = tabs(0);
        await(() -> !main.homeFragment.detailAdapter.getData().isEmpty());
        assertEquals(View.GONE, main.homeFragment.todayRecycler.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.item_home_today_ly).getVisibility());
    }

    @Test
    public void classTabListsTheTreeAndOpensAChildClass() throws Exception {
        // The class tab has four groups. Child row 1 of the first group opens class 638, "快手菜".
        MainAct main = tabs(1);
        await(() -> main.classFragment.classAdapter.getData().size() == 4);
        androidx.recyclerview.widget.RecyclerView children = main.classFragment.classRecycler
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_class_rv);
        children.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_class_child_tv).performClick();
        Intent classList = started(main);
        assertEquals(638, classList.getIntExtra("classid", 0));
        assertEquals("快手菜", classList.getStringExtra("name"));
    }

    @Test
    public void rankTabSortsCuisinesAndFillsTheWeekAndNewLists() throws Exception {
        // The rank tab holds 5 cuisines ordered by falling hot value, 5 weekly recipes and 6 new
        // ones. Each list's row 0 opens its class or recipe.
        MainAct main = tabs(2);
        RankFragment rank = main.rankFragment;
        await(() -> !rank.newAdapter.getData().isEmpty());
        List<BeanClassChild> cuisines = rank.classAdapter.getData();
        assertEquals(5, cuisines.size());
        assertTrue(cuisines.get(0).getHotValue() >= cuisines.get(4).getHotValue());
        assertEquals(5, rank.weekAdapter.getData().size());
        assertEquals(6, rank.newAdapter.getData().size());

        tapRow(rank.mainRecycler, 0, false);
        assertEquals(cuisines.get(0).getClassid(), started(main).getIntExtra("classid", 0));
        tapRow(rank.weekRecycler, 0, false);
        assertEquals(rank.weekAdapter.getData().get(0).getId(), started(main).getIntExtra("id", 0));
        tapRow(rank.newRecycler, 0, false);
        assertEquals(rank.newAdapter.getData().get(0).getId(), started(main).getIntExtra("id", 0));
    }

    @Test
    public void meTabRowsOpenTheirScreens() throws Exception {
        // The me tab shows the name "mk_device-1". `rows` and `screens` are parallel arrays, so
        // row i must open screen i.
        MainAct main = tabs(3);
        assertEquals("mk_device-1", text(main, R.id.tv_me_name));
        int[] rows = {R.id.ly_me_collection, R.id.ly_me_list, R.id.ly_me_history, R.id.ly_me_notes,
                R.id.ly_me_theme, R.id.ly_me_feedback, R.id.ly_me_about, R.id.ly_me_policy};
        Class<?>[] screens = {CollectionAct.class, ShoppingAct.class, HistoryAct.class, NotesListAct.class,
                ThemeSettingAct.class, FeedBackAct.class, AboutAct.class, WebAct.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
    }
}
