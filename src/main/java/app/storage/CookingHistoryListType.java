/*
 * A TypeToken subclass that captures List<CookingHistory> so Gson can parse the stored history.
 */
package app.storage;

import com.solvetix.hl.bean.response.CookingHistory;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CookingHistoryListType extends TypeToken<List<CookingHistory>> {
}
