// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResultBean<T> {
    @SerializedName("result")
    private List<T> result;

    public List<T> getResult() {
        return result;
    }
}
