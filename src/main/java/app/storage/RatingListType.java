package app.storage;

import com.solvetix.hl.bean.response.RecipeRating;

import e.d.b.e0.a;

import java.util.List;

/**
 * As a concrete subclass it records List<RecipeRating> as its generic superclass, which stays
 * readable at runtime.
 */
public class RatingListType extends a<List<RecipeRating>> {

    public RatingListType(CacheStore cacheStore) {

    }
}
