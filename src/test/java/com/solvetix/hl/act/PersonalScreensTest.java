/*
 * Robolectric tests for the personal screens: favourites, shopping list, cooking history, notes
 * list, note editor, theme settings and feedback. Each test seeds `CacheStore` under the key its
 * screen reads, opens the activity through the `ScreenTestBase` helpers, drives its widgets and
 * dialogs, then checks both the views and what `CookingHistoryStore` now returns. The store
 * singleton is the shared state between what a test seeds, what a screen writes and what the next
 * screen opened in the same test reads back. Feedback is the only test here that talks to the fake
 * `server`.
 */
package com.solvetix.hl.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chubao.hi.R;
import com.solvetix.hl.ScreenTestBase;
import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.BeanMaterial;
import com.solvetix.hl.bean.response.CookingHistory;
import com.solvetix.hl.bean.response.RecipeNote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.storage.CacheStore;
import app.storage.CookingHistoryStore;

/**
 * The tall-screen qualifier gives room for every seeded row to be laid out, because
 * `findViewHolderForAdapterPosition` only finds rows that are on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PersonalScreensTest extends ScreenTestBase {

    /**
     * Tests read back through this singleton to see what each screen saved.
     */
    private static CookingHistoryStore store() {
        return CookingHistoryStore.getInstance();
    }

    /**
     * Idling the main looper for 50 ms first lets pending layout finish, since a row that is not
     * yet laid out has no view holder and the lookup would throw. It then clicks the checkbox with
     * id `box` inside that row.
     */
    private static void check(RecyclerView list, int position, int box) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(box).performClick();
    }

    @Test
    public void favouritesEditSelectAllAndDelete() {
        // The third favourite has a null tag, so the list must also bind a row with no tag.
        BeanDetail untagged = recipe(3, "剁椒鱼头");
        untagged.setTag(null);
        CacheStore.getInstance().save("collection_bean", Arrays.asList(recipe(1, "番茄炒蛋"), recipe(2, "麻婆豆腐"), untagged));
        CollectionAct act = open(CollectionAct.class);
        RecyclerView list = act.findViewById(R.id.collection_rv);
        // Outside edit mode, tapping row 1 opens that recipe's detail with id 2.
        tapRow(list, 1, false);
        assertEquals(2, started(act).getIntExtra("id", 0));

        // Count trace: ticking row 0 gives "删除(1)". Select-all ticks all three, giving "删除(3)".
        // Unticking row 2 clears select-all and leaves two, giving "删除(2)".
        click(act, R.id.collection_edit);
        assertEquals(View.VISIBLE, act.bottomBar.getVisibility());
        check(list, 0, R.id.item_collection_cb_sel);
        assertEquals("删除(1)", act.tvDelete.getText().toString());
        act.cbSelectAll.performClick();
        assertEquals("删除(3)", act.tvDelete.getText().toString());
        check(list, 2, R.id.item_collection_cb_sel);
        assertFalse(act.cbSelectAll.isChecked());
        assertEquals("删除(2)", act.tvDelete.getText().toString());
        click(act, R.id.collection_delete);
        // Rows 0 and 1 (ids 1 and 2) were deleted, so recipe 3 is the only favourite left.
        assertEquals(3, store().getCollectionBeans().get(0).getId());
        // Select-all followed by delete empties the store, and the screen then shows its empty
        // view.
        act.cbSelectAll.performClick();
        click(act, R.id.collection_delete);
        assertTrue(store().getCollectionBeans().isEmpty());
        assertEquals(View.VISIBLE, act.emptyView.getVisibility());
    }

    @Test
    public void shoppingListSelectsDeletesAndMergesMaterials() {
        // Each recipe is followed by material name/amount pairs. Egg appears in recipes 1 and 3,
        // and salt appears in recipes 1 and 2.
        CacheStore.getInstance().save("add_list_bean", Arrays.asList(recipe(1, "番茄炒蛋", "鸡蛋", "3个", "盐", "适量"),
                recipe(2, "凉拌黄瓜", "黄瓜", "2根", "盐", "少许"), recipe(3, "蒸蛋", "鸡蛋", "2个")));
        ShoppingAct act = open(ShoppingAct.class);
        // Merging joins the amounts of same-named materials with " + ", giving three entries: egg,
        // salt and cucumber, in order of first appearance.
        click(act, R.id.act_shop_tv_marge);
        List<BeanMaterial> merged = act.mergeAdapter.getData();
        assertEquals(3, merged.size());
        assertEquals("3个 + 2个", merged.get(0).getAmount());
        assertEquals("适量 + 少许", merged.get(1).getAmount());
        // Switching back to the recipe tab must show the per-recipe list again.
        click(act, R.id.act_shop_tv_caipu);
        assertEquals(View.VISIBLE, act.recipeLayout.getVisibility());

        click(act, R.id.act_shop_edit);
        assertEquals(View.VISIBLE, act.bottomLayout.getVisibility());
        // Ticking rows 0 and 2 (ids 1 and 3) and deleting leaves only id 2. Deleting also leaves
        // edit mode, which hides the bottom bar.
        check(act.recipeRecycler, 0, R.id.item_shop_cb);
        check(act.recipeRecycler, 2, R.id.item_shop_cb);
        assertEquals("删除(2)", act.deleteView.getText().toString());
        click(act, R.id.act_shop_delete);
        assertEquals(2, store().getAddListBeans().get(0).getId());
        assertEquals(1, act.recipeAdapter.getData().size());
        assertEquals(View.GONE, act.bottomLayout.getVisibility());
        // Tapping `tv_gg` hides that same view.
        click(act, R.id.tv_gg);
        assertEquals(View.GONE, act.findViewById(R.id.tv_gg).getVisibility());
    }

    @Test
    public void historyCountsOpensDeletesAndClears() {
        // The totals are three entries, of which two are cooked. Only `recent` falls within this
        // week: `old` is 10×24×3600×1000 = 864,000,000 ms (ten days) back, and the third entry was
        // only viewed.
        CookingHistory recent = new CookingHistory(recipe(1, "番茄炒蛋"), CookingHistory.STATUS_COOKED);
        recent.setCookTime(System.currentTimeMillis());
        CookingHistory old = new CookingHistory(recipe(2, "麻婆豆腐"), CookingHistory.STATUS_COOKED);
        old.setCookTime(System.currentTimeMillis() - 10 * 24 * 3600 * 1000L);
        CacheStore.getInstance().save("cooking_history", Arrays.asList(recent, old,
                new CookingHistory(recipe(3, "剁椒鱼头"), CookingHistory.STATUS_VIEWED)));
        HistoryAct act = open(HistoryAct.class);
        assertEquals("3", act.totalCountView.getText().toString());
        assertEquals("2", act.cookedCountView.getText().toString());
        assertEquals("1", act.thisWeekView.getText().toString());
        // Row 2 is the viewed recipe, so it opens detail id 3.
        tapRow(act.historyList, 2, false);
        assertEquals(3, started(act).getIntExtra("id", 0));

        // Deleting row 1 (the ten-day-old cooked entry) after confirming leaves two entries and
        // drops the cooked count to 1.
        tapRow(act.historyList, 1, true);
        answerDialog(true);
        assertEquals(2, store().getCookingHistory().size());
        assertEquals("1", act.cookedCountView.getText().toString());
        // Declining the clear dialog must keep both entries; only a confirmed clear empties the
        // history.
        click(act, R.id.act_history_clear);
        answerDialog(false);
        assertEquals(2, store().getCookingHistory().size());
        click(act, R.id.act_history_clear);
        answerDialog(true);
        assertTrue(store().getCookingHistory().isEmpty());
        assertEquals(View.VISIBLE, act.emptyView.getVisibility());
    }

    @Test
    public void notesOpenDeleteAndClear() {
        // The soup note has note text only and the eggs note has tips only; both count in the
        // total of 2.
        RecipeNote soup = new RecipeNote(recipe(9, "山药排骨汤"));
        soup.setNote("多炖一会");
        RecipeNote eggs = new RecipeNote(recipe(1, "番茄炒蛋"));
        eggs.setTips("先炒蛋");
        CacheStore.getInstance().save("recipe_notes", Arrays.asList(soup, eggs));
        NotesListAct act = open(NotesListAct.class);
        assertEquals("2", act.totalCountView.getText().toString());
        // Row 0 is the soup, and its detail is passed as the serialized `beanDetail` extra.
        tapRow(act.notesRecycler, 0, false);
        assertEquals(9, ((BeanDetail) started(act).getSerializableExtra("beanDetail")).getId());

        // Deleting row 0 removes the note for recipe 9 and updates the count. Clearing then
        // removes the rest.
        tapRow(act.notesRecycler, 0, true);
        answerDialog(true);
        assertNull(store().findRecipeNote(9));
        assertEquals("1", act.totalCountView.getText().toString());
        click(act, R.id.notes_clear);
        answerDialog(true);
        assertTrue(store().getRecipeNotes().isEmpty());
        assertEquals(View.VISIBLE, act.emptyView.getVisibility());
    }

    /**
     * Opening a fresh editor for recipe 5 each time mimics leaving the screen and coming back, so
     * the editor must reload whatever was saved.
     */
    private static NoteEditAct editNote() {
        return open(NoteEditAct.class, new Intent().putExtra("beanDetail", recipe(5, "臭鳜鱼")));
    }

    @Test
    public void noteEditorSavesShowsAgainAndClears() {
        NoteEditAct act = editNote();
        // The saved note is trimmed ("火候要小"), and the bottom save button also closes the screen.
        act.noteInput.setText(" 火候要小 ");
        act.tipsInput.setText("先煎");
        click(act, R.id.act_note_btn_bottom_save);
        assertTrue(act.isFinishing());
        assertEquals("火候要小", store().findRecipeNote(5).getNote());

        // The reopened editor shows the saved tips. Clearing the fields and saving with both empty
        // deletes the note altogether.
        NoteEditAct again = editNote();
        assertEquals("先煎", again.tipsInput.getText().toString());
        click(again, R.id.act_note_btn_clear);
        answerDialog(true);
        assertEquals("", again.noteInput.getText().toString());
        click(again, R.id.act_note_btn_save);
        assertNull(store().findRecipeNote(5));
    }

    @Test
    public void leavingWithUnsavedTextAsksToSave() {
        // Backing out with unsaved text asks first. Declining closes the screen without saving,
        // while accepting saves the text and then closes.
        NoteEditAct act = editNote();
        act.noteInput.setText("少放糖");
        click(act, R.id.act_note_iv_back);
        answerDialog(false);
        assertTrue(act.isFinishing());
        assertNull(store().findRecipeNote(5));

        NoteEditAct again = editNote();
        again.noteInput.setText("少放糖");
        click(again, R.id.act_note_iv_back);
        answerDialog(true);
        assertTrue(again.isFinishing());
        assertEquals("少放糖", store().findRecipeNote(5).getNote());
    }

    @Test
    public void themeButtonsDarkSwitchAndFontSizeAreKept() {
        // Tapping green selects button 2 and deselects button 0. Dark mode selects button 5 and
        // turns the preview text white (0xFFFFFFFF). Seek-bar step 4 is labelled "很大".
        ThemeSettingAct act = open(ThemeSettingAct.class);
        click(act, R.id.theme_green);
        assertTrue(act.themeButtons[2].isSelected());
        assertFalse(act.themeButtons[0].isSelected());
        assertEquals("green", store().getThemeConfig().getThemeName());
        act.darkModeSwitch.performClick();
        assertTrue(act.themeButtons[5].isSelected());
        assertTrue(store().getThemeConfig().isDarkMode());
        assertEquals(0xFFFFFFFF, act.previewText.getCurrentTextColor());
        act.fontSizeSeekBar.setProgress(4);
        assertEquals("很大", act.fontSizeText.getText().toString());

        // A new instance must restore the font step, its label and the dark switch from the store.
        // Turning dark off sets the theme to "default" rather than back to green.
        ThemeSettingAct again = open(ThemeSettingAct.class);
        assertEquals(4, again.fontSizeSeekBar.getProgress());
        assertEquals("很大", again.fontSizeText.getText().toString());
        assertTrue(again.darkModeSwitch.isChecked());
        again.darkModeSwitch.performClick();
        assertEquals("default", store().getThemeConfig().getThemeName());
        click(again, R.id.theme_iv_back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void feedbackIsSentOrRefused() throws Exception {
        // An empty submit only shows a toast.
        FeedBackAct act = open(FeedBackAct.class);
        click(act, R.id.tv_feed_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.edt_feed_msg)).setText("希望多些素菜");
        ((EditText) act.findViewById(R.id.edt_feed_acount)).setText("qq123");
        // A filled form finishes the screen after the server accepts it, and the fake server
        // records the content sent.
        click(act, R.id.tv_feed_submit);
        await(act::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("希望多些素菜", server.feedback.get(0).get("content").getAsString());

        // With the server stopped, the submit fails with a toast and the screen stays open.
        server.stop();
        FeedBackAct offline = open(FeedBackAct.class);
        ((EditText) offline.findViewById(R.id.edt_feed_msg)).setText("再试一次");
        click(offline, R.id.tv_feed_submit);
        await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(offline.isFinishing());
    }
}
