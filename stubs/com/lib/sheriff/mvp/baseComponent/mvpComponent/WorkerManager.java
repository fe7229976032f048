// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.mvp.baseComponent.mvpComponent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a screen's requests on a background thread and hands their results back to the main
 * thread.
 */
public class WorkerManager {
    private static final ExecutorService workers = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void execute(Runnable work) {
        workers.execute(work);
    }

    public void post(Runnable result) {
        main.post(result);
    }
}
