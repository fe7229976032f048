// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

import com.google.gson.annotations.SerializedName;

/** The outer envelope of every answer. */
public class ResData<T> extends ResMsg {
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
