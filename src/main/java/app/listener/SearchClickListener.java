/*
 * Search button of the search screen, also reused by the quick keyword buttons.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import com.lib.sheriff.util.ToastUtils;
import com.solvetix.hl.act.SearchAct;

/**
 * Searches the typed text from its first page; empty text only asks for some.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchAct act;

    public SearchClickListener(SearchAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        String text = act.searchEdit.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.makeShortToast("请输入搜索内容");
            return;
        }
        // The keyword is stored untrimmed; only the empty check looks at the trimmed text.
        act.keyword = text;
        // pageIndex is an offset: load-more sets it to the number of results shown, so a new
        // search starts again at 0.
        act.pageIndex = 0;
        act.searchPresenter.search(act.keyword, act.pageIndex);
    }
}
