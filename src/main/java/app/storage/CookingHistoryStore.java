/*
 * Reads and writes typed app data held as JSON in CacheStore's preferences: added and collected
 * beans, cooking history, recipe notes, ratings and the theme config. Every getter parses the
 * stored string again and returns a fresh object. Missing or unparsable data gives an empty list
 * or a new config instead, so the list getters never return null. A change to a returned list is
 * kept only when it is written back through CacheStore.save, as saveRecipeRating does with the
 * full ratings list.
 */
package app.storage;

import android.text.TextUtils;

import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.CookingHistory;
import com.solvetix.hl.bean.response.RecipeNote;
import com.solvetix.hl.bean.response.RecipeRating;
import com.solvetix.hl.bean.response.ThemeConfig;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class CookingHistoryStore {
    public static CookingHistoryStore instance;

    /**
     * The instance is created lazily. The second null check inside the lock means two threads that
     * enter together create only one store.
     */
    public static CookingHistoryStore getInstance() {
        if (instance == null) {
            synchronized (CookingHistoryStore.class) {
                if (instance == null) {
                    instance = new CookingHistoryStore();
                }
            }
        }
        return instance;
    }

    /**
     * The null that loadBeanList returns for missing or unparsable data becomes an empty list
     * here.
     */
    public List<BeanDetail> getAddListBeans() {
        List<BeanDetail> values = CacheStore.getInstance().loadBeanList(CacheStore.KEY_ADD_LIST_BEAN);
        if (values == null) {
            return new ArrayList<>();
        }
        return values;
    }

    /**
     * This uses the same null-to-empty handling as getAddListBeans, for the collection key.
     */
    public List<BeanDetail> getCollectionBeans() {
        List<BeanDetail> values = CacheStore.getInstance().loadBeanList(CacheStore.KEY_COLLECTION_BEAN);
        if (values == null) {
            return new ArrayList<>();
        }
        return values;
    }

    public List<CookingHistory> getCookingHistory() {
        CacheStore cacheStore = CacheStore.getInstance();
        String json = cacheStore.prefs.getString(CacheStore.KEY_COOKING_HISTORY, "");
        List<CookingHistory> values = null;
        if (!TextUtils.isEmpty(json)) {
            Gson jsonHelper = new Gson();
            try {
                // A JsonSyntaxException is treated the same as no stored data, so the caller gets
                // an empty list.
                values = jsonHelper.fromJson(json, new CookingHistoryListType().getType());
            } catch (JsonSyntaxException e) {
                values = null;
            }
        }
        if (values == null) {
            return new ArrayList<>();
        }
        return values;
    }

    public List<RecipeNote> getRecipeNotes() {
        CacheStore cacheStore = CacheStore.getInstance();
        String json = cacheStore.prefs.getString(CacheStore.KEY_RECIPE_NOTES, "");
        List<RecipeNote> values = null;
        if (!TextUtils.isEmpty(json)) {
            Gson jsonHelper = new Gson();
            try {
                // This uses the same fallback as getCookingHistory: missing or unparsable notes
                // give an empty list.
                values = jsonHelper.fromJson(json, new RecipeNoteListType().getType());
            } catch (JsonSyntaxException e) {
                values = null;
            }
        }
        if (values == null) {
            return new ArrayList<>();
        }
        return values;
    }

    /**
     * Scans the notes in stored order and returns the first one whose recipe id matches, or null
     * when none does.
     */
    public RecipeNote findRecipeNote(int recipeId) {
        List<RecipeNote> notes = getRecipeNotes();
        for (RecipeNote note : notes) {
            if (note.getRecipeId() == recipeId) {
                return note;
            }
        }
        return null;
    }

    public List<RecipeRating> getRecipeRatings() {
        CacheStore cacheStore = CacheStore.getInstance();
        String json = cacheStore.prefs.getString(CacheStore.KEY_RECIPE_RATINGS, "");
        List<RecipeRating> values = null;
        if (!TextUtils.isEmpty(json)) {
            Gson jsonHelper = new Gson();
            try {
                values = jsonHelper.fromJson(json, new RatingListType().getType());
            } catch (JsonSyntaxException e) {
                values = null;
            }
        }
        if (values == null) {
            return new ArrayList<>();
        }
        return values;
    }

    /**
     * When no config is stored, or the stored one fails to parse, a new ThemeConfig is saved at
     * once. Later reads then parse that one instead of building another.
     */
    public ThemeConfig getThemeConfig() {
        CacheStore cacheStore = CacheStore.getInstance();
        String json = cacheStore.prefs.getString(CacheStore.KEY_THEME_CONFIG, "");
        ThemeConfig config = null;
        if (!TextUtils.isEmpty(json)) {
            Gson jsonHelper = new Gson();
            try {
                config = jsonHelper.fromJson(json, ThemeConfig.class);
            } catch (JsonSyntaxException e) {
                config = null;
            }
        }
        if (config == null) {
            config = new ThemeConfig();
            saveThemeConfig(config);
        }
        return config;
    }

    /**
     * Returns the first rating with a matching recipe id in stored order, or null.
     */
    public RecipeRating findRecipeRating(int recipeId) {
        List<RecipeRating> ratings = getRecipeRatings();
        for (RecipeRating rating : ratings) {
            if (rating.getRecipeId() == recipeId) {
                return rating;
            }
        }
        return null;
    }

    /**
     * Reads, changes and writes back the whole ratings list. An entry with the same recipe id is
     * replaced in place; otherwise the rating is inserted at the front. Example: stored ids [3, 7]
     * with a rating for 7 give [3, 7] with the 7 entry replaced, while a rating for 5 gives [5, 3,
     * 7]. The full list is then saved again.
     */
    public void saveRecipeRating(RecipeRating rating) {
        List<RecipeRating> ratings = getRecipeRatings();
        boolean updated = false;
        for (int i = 0; i < ratings.size(); i++) {
            if (ratings.get(i).getRecipeId() == rating.getRecipeId()) {
                ratings.set(i, rating);
                updated = true;
                break;
            }
        }
        if (!updated) {
            ratings.add(0, rating);
        }
        CacheStore.getInstance().save(CacheStore.KEY_RECIPE_RATINGS, ratings);
    }

    public void saveThemeConfig(ThemeConfig config) {
        CacheStore.getInstance().save(CacheStore.KEY_THEME_CONFIG, config);
    }
}
