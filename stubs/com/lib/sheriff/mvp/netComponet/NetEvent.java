// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

import retrofit2.Call;

/** One request of a NetModel: set its call, then execute it. */
public class NetEvent {
    private final NetModel model;
    Call call;

    NetEvent(NetModel model) {
        this.model = model;
    }

    public NetEvent call(Call call) {
        this.call = call;
        return this;
    }

    public void execute() {
        model.run(this);
    }
}
