// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry serves.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row's views, looked up by id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // The library gives INVISIBLE, not GONE.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /** Taps and long presses on the view reach the adapter's item listeners with this row. */
    public BaseViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        // The library routes these to its item-child listeners instead.
        view.setOnClickListener(v -> adapter.onItemClick(v, getAdapterPosition()));
        view.setOnLongClickListener(v -> adapter.onItemLongClick(v, getAdapterPosition()));
        return this;
    }
}
