// Stand-in for the app's network library (com.lib.sheriff), which no registry serves.
package com.lib.sheriff.util;

import android.app.Application;
import android.widget.Toast;

/**
 * Shows toasts with the running application's context.
 */
public class ToastUtils {
    public static void makeShortToast(String message) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } catch (ReflectiveOperationException e) {
            LogUtil.d("toast: " + message);
        }
    }
}
