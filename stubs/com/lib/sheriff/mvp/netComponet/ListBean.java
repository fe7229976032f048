// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of a list. */
public class ListBean<T> {
    @SerializedName("list")
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
