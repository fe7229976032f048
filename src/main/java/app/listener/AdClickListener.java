package app.listener;

import android.view.View;

import com.solvetix.hl.act.ShoppingAct;

/**
 * Ads are not part of this build: the label stands in for the ad space, and a tap closes it.
 */
public final class AdClickListener implements View.OnClickListener {
    public final ShoppingAct act;

    public AdClickListener(ShoppingAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        // GONE rather than INVISIBLE, so the tapped label also gives up its space in the layout.
        view.setVisibility(View.GONE);
    }
}
