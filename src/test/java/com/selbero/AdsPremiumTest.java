/*
 * Robolectric tests that drive the app from its Home screen through banner ads, the premium
 * paywall, the watch-ad dialog that a locked theme offers, and incoming push messages. Ownership
 * is set through the static BillingClient.OWNED_PURCHASES list, which every test shares, so the
 * @After hook empties it. The helpers find a showing dialog fragment by tag across nested fragment
 * managers, drain the queue of started activities, and start the push service that the manifest
 * registers. The results are read through AdsRepository.INSTANCE ad states,
 * AdExtensionsKt.isSubscribed and the shadow NotificationManager.
 */
package com.selbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.extensions.AdExtensionsKt;
import app.bindings.ConstraintItemBinding;
import app.billing.ui.PremiumDialogFragment;
import app.ui.models.HomeBackgroundModel;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.enums.AdState;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.utils.ConstantsKt;
import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.selbero.ui.activities.app_themes.listing.AppThemes;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.splash_screen.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.watchad.WatchAdDialog;

/** Ads on the no-fill stand-in, the premium paywall on the billing stand-in, the watch-ad dialog, push messages. */
@RunWith(RobolectricTestRunner.class)
public class AdsPremiumTest {
    /**
     * Builds a purchase of the annually_subscription product from its JSON form, with an empty
     * signature. Tests either add it to OWNED_PURCHASES before Home starts or hand it to
     * completePurchase while the paywall is open.
     */
    private static Purchase purchase() throws Exception {
        return new Purchase("{\"productIds\":[\"annually_subscription\"],\"purchaseToken\":\"t\"}", "");
    }

    /**
     * OWNED_PURCHASES is static and outlives a test. Without this clear, one test's purchase would
     * make every later test start as a subscriber.
     */
    @After
    public void noPurchaseLeft() {
        BillingClient.OWNED_PURCHASES.clear();
    }

    /** The dialog fragment shown under a tag, in the activity or in any fragment's own manager. */
    private static DialogFragment shown(FragmentManager manager, String tag) {
        // The search is depth-first: each fragment is checked itself first, then its child
        // manager, and the first match wins. A dialog fragment counts only while its dialog exists
        // and is showing, so one that was dismissed but is still attached is passed over.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && tag.equals(fragment.getTag())
                    && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
            // isAdded guards the call, because a fragment that is not attached has no child
            // manager to read.
            DialogFragment inner = fragment.isAdded() ? shown(fragment.getChildFragmentManager(), tag) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The screens of this app asked for since the last call (the system's permission prompt left out). */
    private static List<Intent> started() {
        List<Intent> screens = new ArrayList<>();
        // Each getNextStartedActivity call removes one intent from the shadow's queue. The loop
        // empties the queue, so the next call sees only screens started after this one.
        for (Intent next; (next = shadowOf(Drive.app()).getNextStartedActivity()) != null; ) {
            // Intents with no explicit component are dropped, so only this app's own screens are
            // counted.
            if (next.getComponent() != null) {
                screens.add(next);
            }
        }
        return screens;
    }

    /**
     * The settings icon opens Settings, and the premium row there opens the paywall, which is
     * looked up under the tag SubscriptionDialog.
     */
    private static PremiumDialogFragment openPremiumFromSettings(HomeActivity home) {
        home.findViewById(R.id.iv_settings).performClick();
        Drive.idle(10);
        home.findViewById(R.id.iv_premium_bg).performClick();
        Drive.idle(20);
        PremiumDialogFragment paywall = (PremiumDialogFragment) shown(home.getSupportFragmentManager(), "SubscriptionDialog");
        assertNotNull("Settings -> Premium shows the paywall", paywall);
        // Empties the start queue, so later checks count only the screens that the paywall itself
        // starts.
        started();
        return paywall;
    }

    @Test
    public void homeAdSlotGetsNoFillAndIsHidden() {
        HomeActivity home = Drive.home();
        Drive.idle(20);
        // With no ad filled, the placement's state ends as FAILED rather than loaded, and the
        // banner container must not show.
        assertEquals("the home banner is asked for and gets no fill", AdState.FAILED, AdsRepository.INSTANCE.getAdState(AdPlacement.HOME_NATIVE_BANNER));
        View container = ((com.selbero.databinding.ActivityHomeBinding) home.getBinding()).includeAdLayout.bannerContainer;
        assertFalse("the empty ad slot is hidden", container.isShown());
        assertFalse(home.isFinishing());
    }

    @Test
    public void paywallListsPlansWithNameAndPriceAndBuyingAnswersUnpaid() {
        HomeActivity home = Drive.home();
        PremiumDialogFragment paywall = openPremiumFromSettings(home);
        ConstraintItemBinding binding = (ConstraintItemBinding) paywall.getBinding();
        // Both plans, left and right, need a non-empty name in detailText. The price in titleText
        // must begin with BillingClient.PRICE followed by "/".
        for (app.bindings.CheckableItemBinding plan : new app.bindings.CheckableItemBinding[]{binding.leftItem, binding.rightItem}) {
            assertFalse("plan name shown", plan.detailText.getText().toString().isEmpty());
            assertTrue("price shown: " + plan.titleText.getText(), plan.titleText.getText().toString().startsWith(BillingClient.PRICE + "/"));
        }
        binding.rightItem.root.performClick();
        Drive.idle(5);
        assertTrue(binding.rightItem.checkBox.isChecked());
        // No purchase is completed here, so the buy button must leave the paywall open and the
        // user unsubscribed.
        binding.button.performClick();
        Drive.idle(10);
        assertTrue("buying answers unpaid: the paywall stays", paywall.getDialog().isShowing());
        assertFalse(AdExtensionsKt.isSubscribed(home));
        // The icon acts as the paywall's close control.
        binding.icon.performClick();
        Drive.idle(10);
        assertNull("closing returns to Settings", shown(home.getSupportFragmentManager(), "SubscriptionDialog"));
        // Closing the paywall must start no screen.
        assertTrue(started().isEmpty());
        assertFalse(home.isFinishing());
    }

    @Test
    public void lockedThemeWatchFindsNoAdAndPremiumOpensPaywall() {
        HomeActivity home = Drive.home();
        home.findViewById(R.id.iv_settings).performClick();
        Drive.idle(10);
        home.findViewById(R.id.iv_app_theme_bg).performClick();
        AppThemes themes = Drive.follow(AppThemes.class);
        List<HomeBackgroundModel> backgrounds = ConstantsKt.getHomeBackgrounds();
        // Finds the index of the first background whose type is not FREE. If every background were
        // FREE, get would throw IndexOutOfBoundsException.
        int locked = 0;
        while (backgrounds.get(locked).type == ThemeType.FREE) {
            locked++;
        }
        RecyclerView list = find(themes.getWindow().getDecorView(), RecyclerView.class);
        // The list is scrolled first so that the locked row is laid out; otherwise
        // findViewHolderForAdapterPosition could return null for a row off screen.
        list.scrollToPosition(locked);
        Drive.idle(5);
        list.findViewHolderForAdapterPosition(locked).itemView.performClick();
        AppThemeFullScreen screen = Drive.follow(AppThemeFullScreen.class);
        screen.findViewById(R.id.view_apply).performClick();
        Drive.idle(10);
        DialogFragment watchAd = shown(screen.getSupportFragmentManager(), "WatchAdDialog");
        assertTrue("a locked theme offers the watch-ad dialog", watchAd instanceof WatchAdDialog);

        watchAd.getDialog().findViewById(R.id.tv_premium).performClick();
        Drive.idle(20);
        // A paywall opened from the watch-ad dialog lives in that dialog's child fragment manager,
        // not in the activity's manager.
        PremiumDialogFragment paywall = (PremiumDialogFragment) shown(watchAd.getChildFragmentManager(), "SubscriptionDialog");
        assertNotNull("premium opens the paywall", paywall);
        ((ConstraintItemBinding) paywall.getBinding()).icon.performClick();
        Drive.idle(10);

        // Watching asks for the THEMES_REWARDED ad. None arrives, so the theme stays locked and
        // the user stays unsubscribed.
        watchAd.getDialog().findViewById(R.id.tv_watch_video).performClick();
        Drive.idle(30);
        assertEquals("watch asks for a rewarded ad and gets none", AdState.FAILED, AdsRepository.INSTANCE.getAdState(AdPlacement.THEMES_REWARDED));
        assertFalse(AdExtensionsKt.isSubscribed(screen));
    }

    @Test
    public void purchaseSetByTestRemovesAdsAndItsRemovalStoresUnpaidAgain() throws Exception {
        // The purchase is added before Home is created, so the app finds it on start.
        BillingClient.OWNED_PURCHASES.add(purchase());
        HomeActivity home = Drive.home();
        Drive.idle(20);
        assertTrue(AdExtensionsKt.isSubscribed(home));
        assertFalse("no ad is asked for", ((com.selbero.databinding.ActivityHomeBinding) home.getBinding()).includeAdLayout.bannerContainer.isShown());
        home.findViewById(R.id.iv_settings).performClick();
        Drive.idle(10);
        assertFalse("Settings offers no premium to a premium user", home.findViewById(R.id.iv_premium_bg).isShown());

        // With the list emptied, a fresh splash start must store the user as unpaid again.
        // isSubscribed is read through the old Home, so the stored value is what gets checked.
        BillingClient.OWNED_PURCHASES.clear();
        Drive.splash();
        Drive.idle(10);
        assertFalse("the next start stores the user as unpaid", AdExtensionsKt.isSubscribed(home));
    }

    @Test
    public void purchaseFromSettingsBringsHomeBackOnce() throws Exception {
        HomeActivity home = Drive.home();
        openPremiumFromSettings(home);
        // completePurchase delivers the purchase while the paywall is open. Exactly one new Home
        // start is expected, and the old Home must be finishing.
        BillingClient.completePurchase(purchase());
        Drive.idle(20);
        List<Intent> next = started();
        assertEquals("Home comes back once", 1, next.size());
        assertEquals(HomeActivity.class.getName(), next.get(0).getComponent().getClassName());
        assertTrue("the old task is finished", home.isFinishing());
        assertTrue(AdExtensionsKt.isSubscribed(home));
    }

    /**
     * keyValues holds alternating keys and values, each pair becoming a string extra; for example,
     * push("title", "New themes") puts title=New themes. An odd count throws
     * ArrayIndexOutOfBoundsException on its last key. The intent carries the Firebase messaging
     * action and is limited to this app's package.
     */
    private static Intent push(String... keyValues) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(Drive.app().getPackageName());
        for (int i = 0; i < keyValues.length; i += 2) {
            message.putExtra(keyValues[i], keyValues[i + 1]);
        }
        return message;
    }

    /** Starts the service the manifest registers for push messages, with one message, as Firebase does. */
    private static Notification deliver(Intent message) throws Exception {
        // POST_NOTIFICATIONS is granted first, so that posting is not refused on SDK levels where
        // this is a runtime permission.
        shadowOf(Drive.app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // The service is resolved from the manifest through the intent, not named directly, and
        // exactly one must match.
        List<ResolveInfo> services = Drive.app().getPackageManager().queryIntentServices(message, 0);
        assertEquals("one service receives push messages", 1, services.size());
        Class<? extends android.app.Service> type = Class.forName(services.get(0).serviceInfo.name).asSubclass(android.app.Service.class);
        // The message is delivered as the start intent, with flags 0 and start id 1.
        Robolectric.buildService(type, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) Drive.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Idles one step at a time, up to 100 steps, until a notification appears, so a post that
        // comes after other queued work is still caught.
        for (int step = 0; step < 100 && shadowOf(manager).getAllNotifications().isEmpty(); step++) {
            Drive.idle(1);
        }
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted for one message.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void pushMessageShowsNotificationThatOpensTheApp() throws Exception {
        Notification notification = deliver(push("title", "Write today", "short_desc", "How was your day?"));
        assertEquals("Write today", shadowOf(notification).getContentTitle().toString());
        assertEquals("How was your day?", shadowOf(notification).getContentText().toString());
        // The notification's content PendingIntent is read back through its shadow to find which
        // screen it opens.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void pushMessageWhoseImageCannotLoadStillShows() throws Exception {
        // An image path that cannot be loaded must not stop the notification, which keeps its
        // title.
        Notification notification = deliver(push("title", "New themes", "img", "file:///no/such/image.png"));
        assertEquals("New themes", shadowOf(notification).getContentTitle().toString());
    }

    /**
     * Depth-first search of the view tree that includes the root itself. It returns the first view
     * of the type, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
