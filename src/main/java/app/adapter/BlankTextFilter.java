/*
 * Checks whether a string is empty once trimmed, so tag lists can drop blank entries with
 * removeIf.
 */
package app.adapter;

import android.text.TextUtils;

import java.util.function.Predicate;

public final class BlankTextFilter implements Predicate {
    public static final BlankTextFilter INSTANCE = new BlankTextFilter();

    @Override
    public final boolean test(Object obj) {
        // The element is cast to String and trimmed, so the predicate expects non-null String
        // elements.
        return TextUtils.isEmpty(((String) obj).trim());
    }
}
