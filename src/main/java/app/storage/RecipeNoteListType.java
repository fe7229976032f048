package app.storage;

import com.solvetix.hl.bean.response.RecipeNote;

import e.d.b.e0.a;

import java.util.List;

/**
 * As a concrete subclass it records List<RecipeNote> as its generic superclass, which stays
 * readable at runtime.
 */
public class RecipeNoteListType extends a<List<RecipeNote>> {

    public RecipeNoteListType(CacheStore cacheStore) {

    }
}
