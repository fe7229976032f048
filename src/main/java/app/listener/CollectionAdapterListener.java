package app.listener;

import com.solvetix.hl.act.CollectionAct;

import app.adapter.CollectionAdapter;

/**
 * Ties the favourites list's checkboxes to the favourites screen.
 */
public final class CollectionAdapterListener implements CollectionAdapter.CollectionSelectionListener {
    public final CollectionAct act;

    /**
     * Holds the favourites screen; none of the interface's callbacks are overridden here.
     */
    public CollectionAdapterListener(CollectionAct act) {
        this.act = act;
    }
}
