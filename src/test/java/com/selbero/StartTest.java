/*
 * Checks the app's start under Robolectric: the application object must be the manifest's MyApp,
 * and Drive.splash() runs the splash and returns the intent it asks for next. Two cases share that
 * path: an unpaid user, who must see the premium offer, and one who owns a subscription, who must
 * not. Both must end up headed for HomeActivity.
 */
package com.selbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.billing.ui.PremiumDialogFragment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.selbero.ui.activities.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the manifest's application, the splash's content, the screen the splash asks for. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void unpaidUserTapsStartIsOfferedPremiumThenGoesHome() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof MyApp);
        Intent next = Drive.splash();
        // The offer counts as shown when PremiumDialogFragment's class is among Drive.closed after
        // the run.
        assertTrue("the premium offer is shown to an unpaid user", Drive.closed.contains(PremiumDialogFragment.class));
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void premiumUserGoesHomeWithoutTheOffer() throws Exception {
        // OWNED_PURCHASES is a static list kept across tests. The added purchase makes this user
        // paid for the splash run, and the finally clause empties the list again so later tests
        // start unpaid.
        BillingClient.OWNED_PURCHASES.add(new Purchase("{\"productIds\":[\"monthly_subscription\"],\"purchaseToken\":\"t\"}", ""));
        try {
            Intent next = Drive.splash();
            assertFalse(Drive.closed.contains(PremiumDialogFragment.class));
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            BillingClient.OWNED_PURCHASES.clear();
        }
    }
}
