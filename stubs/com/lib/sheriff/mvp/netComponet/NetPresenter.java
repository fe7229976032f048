// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

import com.lib.sheriff.mvp.baseComponent.mvpComponent.WorkerManager;
import com.lib.sheriff.util.LogUtil;

/** Receives a NetModel's results on the main thread. */
public abstract class NetPresenter {
    private final WorkerManager manager;
    private final NetLeader leader;

    public NetPresenter(WorkerManager manager, NetLeader leader) {
        this.manager = manager;
        this.leader = leader;
    }

    public WorkerManager getWorkerManager() {
        return manager;
    }

    public NetLeader getLeader() {
        return leader;
    }

    public abstract void success(NetLeader leader, ResData resData, NetEvent event);

    public void onRequestError(NetEvent event, Throwable throwable) {
        LogUtil.d("request failed: " + throwable);
    }
}
