// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry serves.
package com.chad.library.adapter.base.entity;

/** An item that tells which layout type it is shown with. */
public interface MultiItemEntity {
    int getItemType();
}
