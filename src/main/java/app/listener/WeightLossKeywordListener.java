/*
 * Fills the search box with a fixed keyword string resource, not text from the tapped view. It
 * then runs the search button's path, with its empty check and page reset.
 */
package app.listener;

import android.view.View;

import com.chubao.hi.R;
import com.solvetix.hl.act.SearchAct;

/**
 * Searches the quick keyword shown on the tapped view.
 */
public final class WeightLossKeywordListener implements View.OnClickListener {
    public final SearchAct act;

    public WeightLossKeywordListener(SearchAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.searchEdit.setText(R.string.act_search_jf);
        new SearchClickListener(act).onClick(view);
    }
}
