/*
 * Shows the saved cooking history in a vertical list with 8dp gaps, above three counters: all
 * entries, entries marked cooked, and cooked entries from the last seven days. initViews sets up
 * the views, adapter and click listeners, then calls updateSummary. updateSummary reads the list
 * from the CookingHistoryStore singleton, chooses between the list and the empty view, and
 * recounts. It is public, so it can be called again to reload everything from the store.
 */
package com.solvetix.hl.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chubao.hi.R;
import common.util.AppUtils;
import com.solvetix.hl.bean.response.CookingHistory;

import app.adapter.HistoryAdapter;
import app.decoration.BottomSpacingDecoration;
import app.listener.HistoryBackListener;
import app.listener.HistoryClearListener;
import app.listener.HistoryItemClickListener;
import app.listener.HistoryItemLongClickListener;
import app.listener.LoadingBaseActivity;
import app.storage.CookingHistoryStore;

import java.util.List;

/**
 * 做饭记录页面
 */
public class HistoryAct extends LoadingBaseActivity {

    public RecyclerView historyList;
    public TextView emptyView, totalCountView, cookedCountView, thisWeekView, clearView;

    public HistoryAdapter historyAdapter;
    public List<CookingHistory> histories;

    @Override
    public int getLayoutId() {
        return R.layout.act_history;
    }

    @Override
    public void initViews() {
        historyList = findViewById(R.id.act_history_recycler);
        emptyView = findViewById(R.id.act_history_empty);
        totalCountView = findViewById(R.id.act_history_total_count);
        cookedCountView = findViewById(R.id.act_history_cooked_count);
        thisWeekView = findViewById(R.id.act_history_this_week);
        clearView = findViewById(R.id.act_history_clear);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        historyList.setLayoutManager(linearLayoutManager);
        BottomSpacingDecoration itemDecoration = new BottomSpacingDecoration(AppUtils.dp2px(this, 8));
        historyList.addItemDecoration(itemDecoration);
        historyAdapter = new HistoryAdapter();
        historyList.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(new HistoryItemClickListener(this));
        historyAdapter.setOnItemLongClickListener(new HistoryItemLongClickListener(this));

        findViewById(R.id.act_history_iv_back).setOnClickListener(new HistoryBackListener(this));
        clearView.setOnClickListener(new HistoryClearListener(this));

        updateSummary();
    }

    /**
     * Rereads the store on each call rather than using the adapter's current rows, so the counters
     * always match what was just loaded.
     */
    public final void updateSummary() {
        histories = CookingHistoryStore.getInstance().getCookingHistory();

        // When the history is empty, setNewData is skipped and the adapter keeps any earlier rows,
        // but the list is hidden, so only the empty view shows.
        if (histories.isEmpty()) {
            historyList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            historyList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            historyAdapter.setNewData(histories);
        }

        // 统计信息
        int totalCount = histories.size();
        int cookedCount = 0;
        int thisWeekCount = 0;
        
        long currentTime = System.currentTimeMillis();
        // The factors 7*24*60*60 are computed as an int (604800) and then multiplied by 1000L as a
        // long, which gives 604,800,000 ms with no overflow. For example, a clock of
        // 1,000,000,000,000 gives a cutoff of 999,395,200,000.
        long oneWeekAgo = currentTime - (7 * 24 * 60 * 60 * 1000L);   // 一周前
        
        for (CookingHistory history : histories) {
            // The literal is on the left, so a null status counts as not cooked instead of
            // throwing.
            if ("cooked".equals(history.getStatus())) {
                cookedCount++;
                // Only cooked entries reach this test, so thisWeekCount can never exceed
                // cookedCount. The comparison is strict, so an entry exactly at the cutoff is not
                // counted.
                if (history.getCookTime() > oneWeekAgo) {
                    thisWeekCount++;
                }
            }
        }

        totalCountView.setText(String.valueOf(totalCount));
        cookedCountView.setText(String.valueOf(cookedCount));
        thisWeekView.setText(String.valueOf(thisWeekCount));
    }
}
