package app.listener;

import android.view.View;

import com.solvetix.hl.act.ShoppingAct;

/**
 * Turns select mode on: checkboxes on each recipe and the bottom bar with cancel and delete.
 */
public final class ShoppingEditListener implements View.OnClickListener {
    public final ShoppingAct act;

    public ShoppingEditListener(ShoppingAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        // The existing selection is not cleared here; that happens on cancel or delete.
        act.recipeAdapter.setSelectMode(true);
        act.bottomLayout.setVisibility(View.VISIBLE);
    }
}
