/*
 * Recipes tab of the shopping screen: shows the recipe list, hides the merged materials and swaps
 * the tab highlight; nothing is rebuilt.
 */
package app.listener;

import android.view.View;

import com.solvetix.hl.act.ShoppingAct;

/**
 * Shows the tab of listed recipes.
 */
public final class ShoppingTabListener implements View.OnClickListener {
    public final ShoppingAct act;

    public ShoppingTabListener(ShoppingAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.recipeLayout.setVisibility(View.VISIBLE);
        act.mergeRecycler.setVisibility(View.GONE);
        act.recipeTabView.setSelected(true);
        act.mergeTabView.setSelected(false);
    }
}
