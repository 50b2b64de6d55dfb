package com.evvovio.appplatform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvovio.stub.ApiServer;
import com.zalnoria.zgpjw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "Start the app"), run only by
 * {@code mvn -q -B test -Dtest=StartApp [-Dstart.data=DIR]}: serves the data dir (default
 * stubs/data) with the API stand-in at the host_url setting's port, starts the launcher Activity
 * the way Android does, and follows the app from screen to screen like a user on a first run
 * (through the guide to its last page and its button); it stops where the app opens no further
 * screen. For each screen it prints the Activity's name and visible texts (and a dialog's) and
 * writes its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    /**
     * Counts the pictures written during the run, so file names sort in the order the screens were
     * shown.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // External storage is reported as mounted for any app code that checks it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // listFiles() returns null when the folder does not exist yet, as on a first run, which is
        // why the loop tests for null.
        File[] old = new File("target/screens").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // Without -Dstart.data the path is stubs/data, relative to the working directory.
        File data = new File(System.getProperty("start.data", "stubs/data"));
        ApiServer server = new ApiServer(data, new URL(app.getString(R.string.host_url)).getPort());
        server.start();
        System.out.println("API stand-in: " + data.getCanonicalPath() + " at " + server.getUrl());
        try {
            // The package's own launch intent starts the walk; if it is null, no screen is opened
            // at all.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (intent != null) {
                // The Activity class is loaded from the intent's component name, and setup() runs
                // create, start and resume as Android does when launching it.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                // Settling runs after every step that may have sent requests, before the screen is
                // recorded.
                ApiStandIn.settle();
                show(activity);
                View entry = activity.findViewById(R.id.guide_entry);
                if (entry != null) {
                    ViewPager pager = (ViewPager) activity.findViewById(R.id.guide_viewpager);
                    // The last page is at count minus one; for example, three guide pages end on
                    // item 2.
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                    ApiStandIn.settle();
                    show(activity);
                    entry.performClick();
                    ApiStandIn.settle();
                }
                // Only an Activity started by the current screen continues the walk; null ends the
                // loop.
                intent = shadowOf(activity).getNextStartedActivity();
                // Only a guide screen is shown again here, because the click after its earlier
                // recording may have changed it. Other screens were recorded after settling and
                // have not been touched since.
                if (intent == null && entry != null && !activity.isFinishing()) {
                    show(activity); // the screen the app waits on (e.g. with a dialog)
                }
            }
        } finally {
            // Runs even when a screen throws, so the port is released.
            server.stop();
        }
    }

    /** Prints the screen's name and texts (and those of a dialog it shows) and writes its picture. */
    private void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        // The finishing mark flags an activity that called finish() during setup.
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("   texts: " + texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
        System.out.println("   picture: " + picture(activity.getWindow().getDecorView(), name));
        // The latest dialog may be one that is already dismissed, so it is printed only while
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog texts: " + texts(dialog.getWindow().getDecorView(), new ArrayList<String>()));
            System.out.println("   dialog picture: " + picture(dialog.getWindow().getDecorView(), name + "-dialog"));
        }
    }

    /**
     * Walks the views depth-first and adds the text of each visible, non-empty TextView in layout
     * order. A view that is not VISIBLE ends the walk for its whole subtree. found is the one list
     * shared by every call and returned at the end.
     */
    private static List<String> texts(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private String picture(View view, String name) throws Exception {
        // shots is incremented before formatting, so numbering starts at 01; for example, the
        // third picture of SplashActivity is target/screens/03-SplashActivity.png.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        // A view that is not laid out has width or height 0, which createBitmap rejects; clamping
        // to 1 yields a one-pixel picture instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
