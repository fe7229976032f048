// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

import com.google.gson.annotations.SerializedName;

public class ResultBean<T> {
    @SerializedName("result")
    private T result;

    public T getResult() {
        return result;
    }
}
