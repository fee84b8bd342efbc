package com.selbero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's host under Robolectric (README: "Start the app"): the application comes from the
 * manifest, the launcher activity is started, the main looper runs on, each activity that comes
 * to the front is printed and a PNG of each screen is written to target/screens/. As a person
 * would, it taps, in turn and once each, the shown views named by -Dstart.tap (ids, comma-separated;
 * default tv_start, the splash's Start button), and closes (as with Back) each dialog a screen shows, after a PNG of it; -Dstart.log=true
 * prints the app's log. Not part of the test suite (its name matches no test pattern); run it with
 * -Dtest=StartHost.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.out;
        }
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(app, found.get(0).activityInfo.name);
        long seconds = Long.getLong("start.seconds", 30);
        String[] taps = System.getProperty("start.tap", "tv_start").split(",");
        int tapped = 0;
        int screens = 0;
        Intent next = launch;
        for (long waited = 0; next != null && waited < seconds * 10; ) {
            Class<?> type;
            try {
                type = Class.forName(next.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                System.out.println("asked for: " + next.getComponent().getClassName() + " (not in the build yet)");
                return;
            }
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), next).setup().get();
            System.out.println("front: " + activity.getClass().getName());
            next = null;
            for (int step = 0; next == null && waited < seconds * 10; waited++, step++) {
                Thread.sleep(20); // lets the app's background threads keep pace with the looper's clock
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                if (step == 5) {
                    screenshot(activity, ++screens);
                }
                int tap = tapped < taps.length ? app.getResources().getIdentifier(taps[tapped], "id", app.getPackageName()) : 0;
                View button = tap == 0 ? null : activity.findViewById(tap);
                if (button != null && button.isShown() && button.isEnabled()) {
                    screenshot(activity, ++screens);
                    System.out.println("tap: " + taps[tapped++]);
                    button.performClick();
                }
                closeDialogs(activity, screens);
                next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    System.out.println("asked for, outside the app: " + next);
                    next = null;
                }
            }
            screenshot(activity, ++screens);
        }
    }

    private static void closeDialogs(Activity activity, int number) throws Exception {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                System.out.println("dialog: " + fragment.getClass().getName());
                screenshot(dialog.getWindow().getDecorView(), String.format("%02d-%s", number, fragment.getClass().getSimpleName()));
                dialog.cancel();
            }
        }
    }

    private static void screenshot(Activity activity, int number) throws Exception {
        screenshot(activity.getWindow().getDecorView(), String.format("%02d-%s", number, activity.getClass().getSimpleName()));
    }

    private static void screenshot(View root, String name) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + out);
    }
}
