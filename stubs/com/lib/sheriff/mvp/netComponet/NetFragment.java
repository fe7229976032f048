// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.netComponet;

import androidx.fragment.app.Fragment;

import com.lib.sheriff.mvp.baseComponent.mvpComponent.WorkerManager;

/** A fragment whose presenters run their requests through its WorkerManager. */
public class NetFragment extends Fragment {
    private final WorkerManager workerManager = new WorkerManager();

    public WorkerManager getWorkerManager() {
        return workerManager;
    }
}
