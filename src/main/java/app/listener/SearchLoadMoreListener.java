package app.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvetix.hl.act.SearchAct;

/**
 * Asks for the next page of the current search, starting after the results already shown.
 */
public final class SearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final SearchAct act;

    public SearchLoadMoreListener(SearchAct act) {
        this.act = act;
    }

    @Override
    public void onLoadMoreRequested() {
        // The index is an item offset, not a page number: with 20 results shown, the next request
        // starts at 20.
        act.pageIndex = act.resultAdapter.getData().size();
        act.searchPresenter.search(act.keyword, act.pageIndex);
    }
}
