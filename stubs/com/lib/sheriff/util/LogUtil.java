// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.util;

import android.util.Log;

public class LogUtil {
    public static void d(String message) {
        Log.d("sheriff", message);
    }
}
