package app.storage;

import com.solvetix.hl.bean.response.CookingHistory;

import e.d.b.e0.a;

import java.util.List;

/**
 * As a concrete subclass it records List<CookingHistory> as its generic superclass, which stays
 * readable at runtime.
 */
public class CookingHistoryListType extends a<List<CookingHistory>> {

    public CookingHistoryListType(CacheStore cacheStore) {

    }
}
