package com.solvetix.hl;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps itself and its context where the rest of the app reads them.
 */
public class MyApp extends Application {
    public static MyApp instance;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set only in onCreate, so they are null before it runs.
        instance = this;
        appContext = getApplicationContext();
    }
}
