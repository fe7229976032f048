/*
 * A TypeToken subclass that captures List<RecipeRating> so Gson can parse the stored ratings.
 */
package app.storage;

import com.solvetix.hl.bean.response.RecipeRating;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RatingListType extends TypeToken<List<RecipeRating>> {
}
