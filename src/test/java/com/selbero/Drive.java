package com.selbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.splash_screen.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app from its start as a person would: the splash, its Start button, the screens it asks for. */
public final class Drive {
    /** The dialogs closed on the way by {@link #splash()}. */
    public static final List<Class<?>> closed = new ArrayList<>();

    private Drive() {
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Runs the looper on for the given number of steps, giving the app's background threads time. */
    public static void idle(int steps) {
        for (int step = 0; step < steps; step++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs the looper on until the condition holds, for at most the given number of steps. */
    public static boolean until(BooleanSupplier condition, int steps) {
        for (int step = 0; step < steps && !condition.getAsBoolean(); step++) {
            idle(1);
        }
        return condition.getAsBoolean();
    }

    /** Runs the splash (tap Start, close each dialog with Back) until it asks for the next screen. */
    public static Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        closed.clear();
        boolean tapped = false;
        Intent next = null;
        for (int step = 0; next == null && step < 400; step++) {
            idle(1);
            View start = splash.findViewById(R.id.tv_start);
            if (!tapped && start != null && start.isShown()) {
                tapped = start.performClick();
            }
            for (DialogFragment shown : dialogs(splash)) {
                closed.add(shown.getClass());
                shown.getDialog().cancel();
            }
            next = shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull("the splash asks for the next screen", next);
        return next;
    }

    /** From the start to Home, as a person gets there. */
    public static HomeActivity home() {
        Intent next = splash();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return open(HomeActivity.class, next);
    }

    /** Starts the screen an intent asks for, as the system would, and lets it settle. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(10);
        return activity;
    }

    /** The screen the app asked for last: checks its class and starts it. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("the app asks for " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** The dialog fragments a screen shows now. */
    public static List<DialogFragment> dialogs(FragmentActivity activity) {
        List<DialogFragment> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                shown.add((DialogFragment) fragment);
            }
        }
        return shown;
    }
}
