package app.listener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.sheriff.mvp.baseComponent.mvpComponent.WorkerManager;

/**
 * Base of every screen: shows the screen's layout, then lets it set up its views. Its presenters
 * run their requests through the screen's WorkerManager.
 */
public abstract class LoadingBaseActivity extends AppCompatActivity {
    /**
     * One per screen instance, created with it.
     */
    public final WorkerManager workerManager = new WorkerManager();

    public abstract int getLayoutId();

    public abstract void initViews();

    public WorkerManager getWorkerManager() {
        return workerManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews, so subclasses can call findViewById there.
        setContentView(getLayoutId());
        initViews();
    }
}
