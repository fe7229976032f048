package app.listener;

import com.solvetix.hl.act.ShoppingAct;

import app.adapter.ShopItemAdapter;

/**
 * Ties the shopping list's checkboxes to the shopping screen.
 */
public final class ShoppingSelectionCallback implements ShopItemAdapter.ShopListener {
    public final ShoppingAct act;

    /**
     * Holds the shopping screen; no adapter callbacks are overridden here.
     */
    public ShoppingSelectionCallback(ShoppingAct act) {
        this.act = act;
    }
}
