/*
 * Starts the splash screen as on a fresh install, prints the visible text of its first dialog,
 * agrees to it, then builds MainAct from the intent the splash screen started. After about three
 * seconds of real time with the main looper running, it prints the home tab's text and draws it to
 * target/home.png. NATIVE graphics mode makes Robolectric draw real pixels for that picture.
 */
package com.solvetix.hl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chubao.hi.R;
import com.solvetix.hl.act.MainAct;
import com.solvetix.hl.act.SpaAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import recipes.server.RecipeServer;

/**
 * Starts the app as a fresh install against the recipe server stand-in, prints what each screen
 * shows and saves a picture of the home tab to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Depth-first; a view that is not VISIBLE is skipped with its whole subtree, and empty texts
     * are not printed.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        Settings.System.putString(MyApp.instance.getContentResolver(), "android_id", "device-1");
        RecipeServer server = ScreenTestBase.serve(RecipeServer.DATA);

        SpaAct spa = Robolectric.buildActivity(SpaAct.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("First launch shows:");
        print(dialog.getWindow().getDecorView());
        // The next statement expects the splash screen to have started an activity by the time
        // this tap returns.
        dialog.findViewById(R.id.dialog_tv_sure).performClick();

        Activity main = Robolectric.buildActivity(MainAct.class, shadowOf(spa).getNextStartedActivity()).setup().get();
        // Each round idles the looper 10 ms and sleeps 10 ms, so background answers have about
        // three seconds of real time to arrive.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        View screen = main.getWindow().getDecorView();
        System.out.println("After agreeing, the home tab shows:");
        print(screen);
        // Sized from the decor view's laid-out width and height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Stopped by hand, as this class has no @After.
        server.stop();
    }
}
