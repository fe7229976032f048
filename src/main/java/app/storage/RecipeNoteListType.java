/*
 * A TypeToken subclass that captures List<RecipeNote> so Gson can parse the stored notes.
 */
package app.storage;

import com.solvetix.hl.bean.response.RecipeNote;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RecipeNoteListType extends TypeToken<List<RecipeNote>> {
}
