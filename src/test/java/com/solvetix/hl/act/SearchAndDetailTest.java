/*
 * Robolectric tests for search, class list, recipe detail and about screens, run against the fake
 * `server` from `ScreenTestBase`. Replies arrive asynchronously, so tests `await` a condition on
 * the adapter data or on the loaded detail before asserting. A test can stop `server` and start
 * another with `serveJson` to serve a chosen recipe set. Detail tests also check what
 * `CookingHistoryStore` records while the screen is used.
 */
package com.solvetix.hl.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chubao.hi.R;
import com.solvetix.hl.ScreenTestBase;
import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.CookingHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import app.listener.SearchLoadMoreListener;
import app.storage.CookingHistoryStore;

@RunWith(RobolectricTestRunner.class)
public class SearchAndDetailTest extends ScreenTestBase {

    /**
     * Types the text and taps search, returning without waiting for results.
     */
    private static SearchAct search(String typed) {
        SearchAct act = open(SearchAct.class);
        ((EditText) act.findViewById(R.id.act_search_edit)).setText(typed);
        click(act, R.id.act_search_tv_search);
        return act;
    }

    /**
     * Opens the detail for `id` and waits until its `detail` field is set, meaning the recipe has
     * loaded.
     */
    private DetailAct detail(int id) throws InterruptedException {
        DetailAct act = open(DetailAct.class, new Intent().putExtra("id", id));
        await(() -> act.detail != null);
        return act;
    }

    @Test
    public void typedSearchShowsResultsAndOpensOne() throws Exception {
        // The served data has two recipes matching "肉". Results replace the hot-keyword panel, and
        // tapping row 1 opens that row's own id.
        SearchAct act = search("肉");
        await(() -> act.resultAdapter.getData().size() == 2);
        assertEquals(View.GONE, act.hotLayout.getVisibility());
        assertEquals(View.VISIBLE, act.resultRecycler.getVisibility());
        tapRow(act.resultRecycler, 1, false);
        assertEquals(act.resultAdapter.getData().get(1).getId(), started(act).getIntExtra("id", 0));
        click(act, R.id.act_search_iv_back);
        assertTrue(act.isFinishing());
    }

    @Test
    public void emptyTextAsksForSomeAndSendsNothing() {
        // Whitespace-only input counts as empty: a toast is shown, `keyword` stays "" and the hot
        // panel stays visible.
        SearchAct act = search("  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals("", act.keyword);
        assertEquals(View.VISIBLE, act.hotLayout.getVisibility());
    }

    @Test
    public void quickKeywordsSearchTheirClass() throws Exception {
        SearchAct act = open(SearchAct.class);
        // A quick-keyword button fills the search box with its label and searches by type 23,
        // which returns three recipes.
        click(act, R.id.act_search_tv_yh);
        assertEquals(act.getString(R.string.act_search_yhsl), act.searchEdit.getText().toString());
        await(() -> !act.resultAdapter.getData().isEmpty());
        assertEquals(23, act.searchPresenter.type);
        assertEquals(3, act.resultAdapter.getData().size());
    }

    @Test
    public void nextPageAsksFromTheShownCountAndEndsOnAnEmptyPage() throws Exception {
        // "汤" gives one result, and the first response object is kept so that a new reply can be
        // detected by identity.
        SearchAct act = search("汤");
        await(() -> act.resultAdapter.getData().size() == 1);
        Object firstPage = act.searchPresenter.model.getResponseData();
        // Asking for more sets `pageIndex` to 1, the number of rows shown. The reply has an empty
        // list, so the adapter keeps its one row.
        new SearchLoadMoreListener(act).onLoadMoreRequested();
        assertEquals(1, act.pageIndex);
        await(() -> act.searchPresenter.model.getResponseData() != firstPage);
        assertTrue(act.searchPresenter.model.getResponseData().getData().getResult().getList().isEmpty());
        assertEquals(1, act.resultAdapter.getData().size());
    }

    @Test
    public void classListShowsTheClassAndOpensARecipe() throws Exception {
        // The title comes from the "name" extra, and the list is fetched for class 225. Its first
        // recipe has id 3.
        ClassListAct act = open(ClassListAct.class, new Intent().putExtra("classid", 225).putExtra("name", "湘菜"));
        assertEquals("湘菜", text(act, R.id.class_list_title));
        await(() -> !act.adapter.getData().isEmpty());
        assertEquals("剁椒鱼头", act.adapter.getData().get(0).getName());
        tapRow(act.findViewById(R.id.class_list_rv), 0, false);
        assertEquals(3, started(act).getIntExtra("id", 0));
    }

    /** Rows of the detail's list that are laid out. */
    private static int rows(DetailAct act, int list) {
        // `getChildCount` counts only attached row views, so any rows below the screen would be
        // missed.
        return ((RecyclerView) act.findViewById(list)).getChildCount();
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void detailShowsTheRecipeAndKeepsItsRating() throws Exception {
        // Recipe 9 has 3 materials and 2 steps. Opening it records a viewed entry at the head of
        // the history.
        DetailAct act = detail(9);
        assertEquals("山药排骨汤", text(act, R.id.detail_name));
        assertEquals(3, rows(act, R.id.detail_materials));
        assertEquals(2, rows(act, R.id.detail_steps));
        assertEquals(CookingHistory.STATUS_VIEWED, CookingHistoryStore.getInstance().getCookingHistory().get(0).getStatus());

        // `stars[3]` is the fourth star, so the rating is 4. It is stored and shown again when the
        // detail is reopened.
        act.ratingView.stars[3].performClick();
        assertEquals(4f, CookingHistoryStore.getInstance().findRecipeRating(9).getRating(), 0f);
        assertEquals(4f, detail(9).ratingView.getRating(), 0f);

        server.stop();
        StringBuilder materials = new StringBuilder("{\"mname\": \"盐\", \"amount\": \"少许\"}");
        // Salt plus 料1 to 料7 makes eight materials.
        for (int i = 1; i < 8; i++) {
            materials.append(", {\"mname\": \"料").append(i).append("\", \"amount\": \"1克\"}");
        }
        server = serveJson("{\"classes\": [], \"recipes\": [{\"id\": 20, \"name\": \"什锦\", \"material\": ["
                + materials + "], \"process\": [{\"pcontent\": \"拌匀。\"}]}]}");
        assertEquals(8, rows(detail(20), R.id.detail_materials));
    }

    @Test
    public void detailActionsFillFavouritesShoppingNotesAndHistory() throws Exception {
        DetailAct act = detail(1);
        CookingHistoryStore store = CookingHistoryStore.getInstance();
        // The collect button toggles: the first tap stores the recipe and relabels the button, and
        // the second tap removes it.
        click(act, R.id.detail_collect);
        assertEquals("已收藏", text(act, R.id.detail_collect));
        assertEquals("番茄炒蛋", store.getCollectionBeans().get(0).getName());
        click(act, R.id.detail_collect);
        assertTrue(store.getCollectionBeans().isEmpty());

        // Adding to the shopping list also records the recipe as planned.
        click(act, R.id.detail_add_list);
        assertEquals(1, store.getAddListBeans().get(0).getId());
        assertEquals(CookingHistory.STATUS_PLANNED, store.getCookingHistory().get(0).getStatus());
        // Marking the recipe cooked twice updates its single history entry, setting its status to
        // cooked and its count to 2.
        click(act, R.id.detail_cooked);
        click(act, R.id.detail_cooked);
        CookingHistory cooked = store.getCookingHistory().get(0);
        assertEquals(CookingHistory.STATUS_COOKED, cooked.getStatus());
        assertEquals(2, cooked.getCookCount());
        assertEquals(1, store.getCookingHistory().size());

        // The note button opens the note editor with this recipe.
        click(act, R.id.detail_note);
        Intent note = started(act);
        assertEquals(NoteEditAct.class.getName(), note.getComponent().getClassName());
        assertEquals("番茄炒蛋", ((BeanDetail) note.getSerializableExtra("beanDetail")).getName());
    }

    @Test
    public void unknownRecipeShowsTheServersMessage() throws Exception {
        // For an unknown id, the server's message is shown as a toast and `detail` stays null.
        DetailAct act = open(DetailAct.class, new Intent().putExtra("id", 77));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("recipe 77 not found", ShadowToast.getTextOfLatestToast());
        assertNull(act.detail);
    }

    @Test
    public void aboutShowsTheVersion() {
        // The about screen shows the version text, and its back button closes the screen.
        AboutAct act = open(AboutAct.class);
        assertEquals("版本 1.0.0", text(act, R.id.about_version));
        click(act, R.id.about_back);
        assertTrue(act.isFinishing());
    }
}
