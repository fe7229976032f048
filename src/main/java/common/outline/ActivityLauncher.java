package common.outline;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher {
    /**
     * Starts the given activity from the given one.
     */
    public static void launch(Activity activity, Class<?> target) {
        // The target must be an activity declared in the manifest, or startActivity throws.
        activity.startActivity(new Intent(activity, target));
    }
}
