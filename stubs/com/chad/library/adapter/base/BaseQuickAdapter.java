// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry serves.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter that inflates one layout a row and binds each item with convert(), with item
 * click and long-click listeners and paging ("load more") when the last row is shown.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreView;
    private boolean loading;
    private boolean loadEnded;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        loading = false;
        loadEnded = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreView = recyclerView;
    }

    /** The page asked for has arrived; the next one may be asked for. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** There is nothing more to load. */
    public void loadMoreEnd() {
        loading = false;
        loadEnded = true;
    }

    /** The page failed; showing the last row asks for it again. */
    public void loadMoreFail() {
        loading = false;
    }

    void onItemClick(View view, int position) {
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(this, view, position);
        }
    }

    boolean onItemLongClick(View view, int position) {
        return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                && onItemLongClickListener.onItemLongClick(this, view, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        // Always builds a plain BaseViewHolder and casts it to K, unlike the library, which
        // instantiates the K subclass by reflection, so a K that extends BaseViewHolder fails when
        // used.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> onItemClick(v, holder.getAdapterPosition()));
        view.setOnLongClickListener(v -> onItemLongClick(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
        // No load-more footer row is added, unlike the library, which appends a load-more view
        // after the data; here getItemCount counts data only and paging starts when the last data
        // row binds.
        if (loadMoreListener != null && !loading && !loadEnded && position == data.size() - 1) {
            loading = true;
            loadMoreView.post(loadMoreListener::onLoadMoreRequested);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
