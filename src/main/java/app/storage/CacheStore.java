/*
 * Keeps app data as JSON strings in the app's private SharedPreferences, one whole value per key,
 * through one shared instance. save serializes any object with Gson, and loadBeanList parses a
 * stored list of BeanDetail back. CookingHistoryStore reads the same prefs and keys for its other
 * types.
 */
package app.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solvetix.hl.MyApp;
import com.solvetix.hl.bean.response.BeanDetail;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class CacheStore {
    /**
     * These keys are package-private so CookingHistoryStore can read and write the same entries.
     */
    static final String KEY_ADD_LIST_BEAN = "add_list_bean";
    static final String KEY_COLLECTION_BEAN = "collection_bean";
    static final String KEY_COOKING_HISTORY = "cooking_history";
    static final String KEY_RECIPE_NOTES = "recipe_notes";
    static final String KEY_RECIPE_RATINGS = "recipe_ratings";
    static final String KEY_THEME_CONFIG = "theme_config";
    public SharedPreferences prefs;
    public static CacheStore instance;

    public static CacheStore getInstance() {
        if (instance == null) {
            synchronized (CacheStore.class) {
                instance = new CacheStore();
            }
        }

        return instance;
    }

    /**
     * MyApp.instance must already be set when the first getInstance call runs. The preferences
     * file is named after the package.
     */
    public CacheStore() {
        Application app = MyApp.instance;
        prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Returns null, not an empty list, both for a missing or empty value and when parsing throws
     * JsonSyntaxException. Callers must handle null.
     */
    public List<BeanDetail> loadBeanList(final String key) {
        String json = prefs.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson jsonHelper = new Gson();
        try {
            return jsonHelper.fromJson(json, new com.google.gson.reflect.TypeToken<List<BeanDetail>>(){}.getType());
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * A null value is stored as an empty string, which the loaders treat as no data. apply writes
     * asynchronously and replaces the whole previous value under the key.
     */
    public <T> void save(String key, T value) {
        SharedPreferences.Editor edit;

        if (value == null) {
            edit = prefs.edit().putString(key, "");
        } else {
            String json = new Gson().toJson(value);
            edit = prefs.edit().putString(key, json);
        }
        edit.apply();
    }
}
