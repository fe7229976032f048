/*
 * Back button of the search screen; closes it through BackListener.
 */
package app.listener;

import com.solvetix.hl.act.SearchAct;

public final class SearchBackListener extends BackListener {
    public SearchBackListener(SearchAct act) {
        super(act);
    }
}
