/*
 * Checks how CookingHistoryStore reads what CacheStore saves: notes and ratings looked up by
 * recipe id, history and bean lists that survive a round trip, and what each getter returns when
 * the saved text is missing or unreadable. Before each test the CacheStore singleton is cleared,
 * and some tests write bad text straight into its prefs to reach the error paths.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.CookingHistory;
import com.solvetix.hl.bean.response.RecipeNote;
import com.solvetix.hl.bean.response.RecipeRating;
import com.solvetix.hl.bean.response.ThemeConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private CookingHistoryStore store;
    private CacheStore cache;

    @Before
    public void freshStores() {
        // Clearing the shared instance makes getInstance build a new CacheStore for this test.
        CacheStore.instance = null;
        cache = CacheStore.getInstance();
        store = CookingHistoryStore.getInstance();
    }

    @Test
    public void notesAreFoundByRecipeId() {
        RecipeNote soup = new RecipeNote(7, "番茄汤");
        soup.setNote("少放盐");
        cache.save(CacheStore.KEY_RECIPE_NOTES, Arrays.asList(soup, new RecipeNote(9, "炒饭")));
        assertEquals(2, store.getRecipeNotes().size());
        assertEquals("少放盐", store.findRecipeNote(7).getNote());
        // An id with no note gives null.
        assertNull(store.findRecipeNote(8));
    }

    @Test
    public void ratingIsReplacedInPlaceOrInsertedFirst() {
        store.saveRecipeRating(new RecipeRating(1, 3f, false));
        store.saveRecipeRating(new RecipeRating(2, 4f, false));
        // Trace: [1] after the first save, then [2, 1] after the second since new ratings go
        // first, and the third replaces id 1 where it stands, so id 2 stays at index 0.
        store.saveRecipeRating(new RecipeRating(1, 5f, true));
        List<RecipeRating> ratings = store.getRecipeRatings();
        assertEquals(2, ratings.size());
        assertEquals(2, ratings.get(0).getRecipeId());
        assertEquals(5f, store.findRecipeRating(1).getRating(), 0f);
        assertNull(store.findRecipeRating(3));
    }

    @Test
    public void historyRoundTripsAndUnreadableTextReadsAsEmpty() {
        BeanDetail detail = new BeanDetail();
        detail.setId(4);
        detail.setName("红烧肉");
        cache.save(CacheStore.KEY_COOKING_HISTORY, Collections.singletonList(new CookingHistory(detail, CookingHistory.STATUS_COOKED)));
        assertEquals("红烧肉", store.getCookingHistory().get(0).getRecipeName());

        // Text that is not a list reads as an empty history, and so does a saved null.
        cache.prefs.edit().putString(CacheStore.KEY_COOKING_HISTORY, "{not a list").commit();
        assertTrue(store.getCookingHistory().isEmpty());
        cache.save(CacheStore.KEY_COOKING_HISTORY, null);
        assertTrue(store.getCookingHistory().isEmpty());
    }

    @Test
    public void beanListIsNullWhenMissingOrUnreadable() {
        // loadBeanList gives null both for a missing key and for truncated text, while
        // getCollectionBeans turns that into an empty list.
        assertNull(cache.loadBeanList(CacheStore.KEY_COLLECTION_BEAN));
        cache.prefs.edit().putString(CacheStore.KEY_COLLECTION_BEAN, "[1,").commit();
        assertNull(cache.loadBeanList(CacheStore.KEY_COLLECTION_BEAN));
        assertTrue(store.getCollectionBeans().isEmpty());
        BeanDetail detail = new BeanDetail();
        detail.setName("凉拌黄瓜");
        cache.save(CacheStore.KEY_ADD_LIST_BEAN, Collections.singletonList(detail));
        assertEquals("凉拌黄瓜", store.getAddListBeans().get(0).getName());
    }

    @Test
    public void themeConfigDefaultsAreWrittenBackOverUnreadableText() {
        // Unreadable theme text gives the default theme, and the default is saved back over it as
        // JSON.
        cache.prefs.edit().putString(CacheStore.KEY_THEME_CONFIG, "{oops").commit();
        assertEquals(ThemeConfig.THEME_DEFAULT, store.getThemeConfig().getThemeName());
        assertTrue(cache.prefs.getString(CacheStore.KEY_THEME_CONFIG, "").contains("\"themeName\":\"default\""));

        ThemeConfig config = new ThemeConfig(ThemeConfig.THEME_DARK);
        // A dark theme reports isDarkMode, and the text size set here survives the save.
        config.setTextSize(4);
        store.saveThemeConfig(config);
        ThemeConfig read = store.getThemeConfig();
        assertTrue(read.isDarkMode());
        assertEquals(4, read.getTextSize());
    }
}
