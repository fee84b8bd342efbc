package com.selbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.billing.ui.PremiumDialogFragment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.splash_screen.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: the manifest's application, the splash's content, the screen the splash asks for. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private View start;
    private boolean offered;

    @Test
    public void unpaidUserTapsStartIsOfferedPremiumThenGoesHome() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof MyApp);
        Intent next = runSplash(app);
        assertNotNull("splash content with its Start button", start);
        assertTrue("the premium offer is shown to an unpaid user", offered);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void premiumUserGoesHomeWithoutTheOffer() throws Exception {
        BillingClient.OWNED_PURCHASES.add(new Purchase("{\"productIds\":[\"monthly_subscription\"],\"purchaseToken\":\"t\"}", ""));
        try {
            Intent next = runSplash(ApplicationProvider.getApplicationContext());
            assertFalse(offered);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            BillingClient.OWNED_PURCHASES.clear();
        }
    }

    /** Runs the splash as a person would (tap Start, close a dialog) until it asks for a screen. */
    private Intent runSplash(Application app) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int step = 0; next == null && step < 400; step++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View shown = splash.findViewById(R.id.tv_start);
            if (start == null && shown != null && shown.isShown()) {
                start = shown;
                start.performClick();
            }
            for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    offered |= fragment instanceof PremiumDialogFragment;
                    dialog.cancel();
                }
            }
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash asks for the next screen", next);
        return next;
    }
}
