package com.solvetix.hl;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.BeanMaterial;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.storage.CacheStore;
import recipes.server.RecipeServer;

/**
 * Runs each test on a fresh install against the recipe server stand-in on a free loopback port.
 */
public abstract class ScreenTestBase {
    protected RecipeServer server;

    @Before
    public void freshInstall() throws Exception {
        // This android_id is what NetworkTest expects to arrive as the TOKEN header.
        Settings.System.putString(MyApp.instance.getContentResolver(), "android_id", "device-1");
        // Clearing the cache singleton makes each test start with no stored data, as on a fresh
        // install.
        CacheStore.instance = null;
        // Tests that swap servers assign them here, so stopServer always stops the one still
        // running.
        server = serve(RecipeServer.DATA);
    }

    /** Starts the stand-in on a free loopback port with the given data and points the app at it. */
    public static RecipeServer serve(String data) throws Exception {
        // Port 0 picks a free port; port() reports the one actually used.
        RecipeServer server = new RecipeServer(0, data);
        // Each call repoints the base URL, so the server started last is the one the app talks to.
        System.setProperty("recipes.baseUrl", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** Serves the given recipe data, written to a temporary file, as serve does. */
    public static RecipeServer serveJson(String json) throws Exception {
        Path data = Files.createTempFile("recipes", ".json");
        Files.write(data, json.getBytes(StandardCharsets.UTF_8));
        return serve(data.toString());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main thread until the condition holds, as the network answers arrive. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // After 20 seconds without the condition the test fails rather than hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Idling the main looper delivers answers posted from worker threads; the sleep gives
            // those threads time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // A last idle lets work posted right after the answer run before the test checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start and resume; the idle then runs what they
        // posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        // With a null intent Robolectric starts the activity with a default one.
        return open(screen, null);
    }

    /** The activity the given one started last, as its class and intent. */
    public static Intent started(Activity activity) {
        // Null when the activity started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps or long-presses the row at the position of a laid-out list. */
    public static void tapRow(RecyclerView list, int position, boolean longPress) {
        // Idles first so the list is laid out; a row that is not laid out has no view holder, and
        // this line would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        if (longPress) {
            row.performLongClick();
        } else {
            row.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Answers the confirm dialog: true for confirm, false for cancel. */
    public static void answerDialog(boolean confirm) {
        // Confirm is the positive button, which showConfirmDialog wires to the secondary action.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static BeanDetail recipe(int id, String name, String... materials) {
        BeanDetail detail = new BeanDetail();
        detail.setId(id);
        detail.setName(name);
        detail.setTag("家常菜,下饭");
        detail.setPic("");
        List<BeanMaterial> list = new ArrayList<>();
        // Materials come in name and amount pairs: recipe(1, "x", "盐", "1克") has one material, and
        // an odd count throws on the missing amount.
        for (int i = 0; i < materials.length; i += 2) {
            BeanMaterial material = new BeanMaterial();
            material.setMname(materials[i]);
            material.setAmount(materials[i + 1]);
            list.add(material);
        }
        detail.setMaterial(list);
        return detail;
    }
}
