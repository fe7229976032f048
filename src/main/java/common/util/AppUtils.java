package common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import app.dialog.DialogActionListener;
import app.dialog.PrimaryClickListener;
import app.dialog.SecondaryClickListener;

import java.util.Locale;
import java.util.Random;

public class AppUtils {
    public static final Random random = new Random();

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel before the cast truncates: 10 dp at density 2.75
        // is 27.5 + 0.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A random number from min up to max.
     */
    public static double randomBetween(double max, double min) {
        // Note that max comes first: randomBetween(5, 2) gives 2 up to, but never reaching, 5.
        return min + random.nextDouble() * (max - min);
    }

    /**
     * A view count for display: from ten thousand on it is shown in units of ten thousand.
     */
    public static String formatCount(int count) {
        if (count >= 10000) {
            // 12345 shows as "1.2万" and 9999 stays "9999"; the decimal separator follows the
            // default locale.
            return String.format(Locale.getDefault(), "%.1f万", count / 10000f);
        }
        return String.valueOf(count);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives an empty name rather than an exception.
            return "";
        }
    }

    /**
     * Asks the question with two buttons: cancel runs the primary action, confirm the secondary.
     */
    public static void showConfirmDialog(Activity activity, String message, DialogActionListener listener) {
        // The buttons are given listeners only after show, since getButton returns null before
        // then.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        // Replacing the buttons' own listeners drops the automatic dismiss, so closing is left to
        // these listeners, which get the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new PrimaryClickListener(listener, dialog));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SecondaryClickListener(listener, dialog));
    }
}
