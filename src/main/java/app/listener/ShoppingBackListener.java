/*
 * Back button of the shopping screen; closes it through BackListener.
 */
package app.listener;

import com.solvetix.hl.act.ShoppingAct;

public final class ShoppingBackListener extends BackListener {
    public ShoppingBackListener(ShoppingAct act) {
        super(act);
    }
}
