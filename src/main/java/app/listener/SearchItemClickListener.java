/*
 * Result row click of the search screen; opens the recipe through RecipeItemClickListener.
 */
package app.listener;

import com.solvetix.hl.act.SearchAct;

public final class SearchItemClickListener extends RecipeItemClickListener {
    public SearchItemClickListener(SearchAct act) {
        super(act);
    }
}
