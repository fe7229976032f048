package app.adapter;

import android.text.TextUtils;

import java.util.function.Predicate;

/**
 * Same blank-string test as BlankTextFilter, used for the home list tags.
 */
public final class BlankStringFilter implements Predicate {
    public static final BlankStringFilter INSTANCE = new BlankStringFilter();

    @Override
    public final boolean test(Object obj) {
        return TextUtils.isEmpty(((String) obj).trim());
    }
}
