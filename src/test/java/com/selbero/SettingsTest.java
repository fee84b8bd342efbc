/*
 * Drives the app's settings tab under Robolectric from a fresh home through each row, checking
 * which screen or sheet each row starts, how themes and mood packs are applied, unlocked and
 * stored, how a language choice survives a new start, and where feedback and ratings go. Static
 * helpers chain into one another: settings() reaches the tab, tap and tapRow click and then call
 * Drive.idle, and sheet, shownDialog and next read what a click produced. keepLocks and
 * restoreLocks snapshot the shared theme and pack types around each test. Because next() consumes
 * started activities in order, settings() clears that record first.
 */
package com.selbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ui.PremiumDialogFragment;
import app.dayofweek.DayOfWeekBottomSheet;
import app.dispatch3.LanguageBottomSheet;
import app.insights.InsightsFragment;
import app.settings.SettingsFragment;
import app.ui.models.HomeBackgroundModel;
import app.ui.models.MoodPackModel;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.fenrelix.core.enums.MoodPackType;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.utils.ConstantsKt;
import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.selbero.ui.activities.app_themes.listing.AppThemes;
import com.selbero.ui.activities.feedback.FeedbackActivity;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.language.LanguageScreen;
import com.selbero.ui.activities.lock_settings.LockSettings;
import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.reminder_settings.ReminderSettings;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui.ratesheet.RateUsSheet;
import ui.watchad.WatchAdDialog;

/** The settings tab and the screens and sheets its rows open, driven from the start as a person goes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty and ends with one saved
     * type per home background, in list order; restoreLocks writes them back by index, so the live
     * list must keep its length and order during a test.
     */
    private final List<ThemeType> themeTypes = new ArrayList<>();
    /**
     * The same per-index snapshot for the diary mood packs.
     */
    private final List<MoodPackType> packTypes = new ArrayList<>();

    /** The theme and pack lists are shared by the whole run; an unlock in one test must not leak into another. */
    @Before
    public void keepLocks() {
        // The first test saves the starting locks, and each later test saves them again after
        // restoreLocks has put them back.
        for (HomeBackgroundModel model : ConstantsKt.getHomeBackgrounds()) {
            themeTypes.add(model.type);
        }
        for (MoodPackModel model : ConstantsKt.getDiaryMoodPacks()) {
            packTypes.add(model.type);
        }
    }

    /**
     * Writes each saved type back by position: if a test set the fourth pack to FREE, index 3 of
     * the live list gets its saved type again, undoing the unlock-all tests.
     */
    @After
    public void restoreLocks() {
        for (int i = 0; i < themeTypes.size(); i++) {
            ConstantsKt.getHomeBackgrounds().get(i).type = themeTypes.get(i);
        }
        for (int i = 0; i < packTypes.size(); i++) {
            ConstantsKt.getDiaryMoodPacks().get(i).type = packTypes.get(i);
        }
        // The language tests change the JVM default locale, so it is set back to US before the
        // next test.
        Locale.setDefault(Locale.US);
    }

    /** Home, any sheet it shows closed, then the bottom bar's settings tab. */
    static SettingsFragment settings(HomeActivity home) {
        // Cancels each dialog fragment home shows on start, so the settings tab can be tapped and
        // later counts in sheet and shownDialog see only dialogs that settings opened.
        for (DialogFragment shown : Drive.dialogs(home)) {
            shown.getDialog().cancel();
        }
        tap(home.findViewById(R.id.iv_settings));
        // Returns the first SettingsFragment that is visible; one that is added but hidden is
        // skipped, and none at all fails the test.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment && fragment.isVisible()) {
                return (SettingsFragment) fragment;
            }
        }
        throw new AssertionError("the settings tab is shown");
    }

    /**
     * Starts a fresh home through Drive.home(), then clears the recorded started activities so
     * next() in the caller sees only screens started by its own taps.
     */
    static SettingsFragment settings() {
        SettingsFragment settings = settings(Drive.home());
        shadowOf(Drive.app()).clearNextStartedActivities();
        return settings;
    }

    /**
     * Each tap asserts the view exists and that performClick ran a click listener (it returns
     * false when none is set), then calls Drive.idle(10) before the caller checks anything.
     */
    static void tap(View view) {
        assertNotNull(view);
        assertTrue(view.performClick());
        Drive.idle(10);
    }

    static void tapRow(RecyclerView list, int position) {
        // View.NO_ID sends the click to the whole row's itemView.
        tapRow(list, position, View.NO_ID);
    }

    /** Taps a row of a list, or the view of the row that takes the tap. */
    static void tapRow(RecyclerView list, int position, int part) {
        // Scrolls first because a RecyclerView binds holders only for rows near the visible area;
        // findViewHolderForAdapterPosition returns null for an unbound row, which the assertion
        // turns into a failure naming the position.
        list.scrollToPosition(position);
        Drive.idle(2);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", row);
        // part picks a child view by id when that child, not the row, takes the tap, as
        // viewTopDivider in the mood pack rows and rbLanguage in the language rows.
        tap(part == View.NO_ID ? row.itemView : row.itemView.findViewById(part));
    }

    /** A finger put down and lifted at a fraction of a view's width. */
    static void touch(View view, float fraction) {
        // With a zero width every fraction would land at x = 0, so the view must already be laid
        // out.
        assertTrue(view.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        // On a 200 px wide view, 0.95 lands at x = 190 and 0.5 at x = 100; y is always the
        // vertical middle.
        float x = view.getWidth() * fraction;
        float y = view.getHeight() / 2f;
        // Both events carry the same down time, so the view reads them as one gesture; the lift
        // comes 50 ms after the press at the same point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Drive.idle(2);
    }

    /** The one dialog fragment a fragment's child manager shows now. */
    static DialogFragment sheet(Fragment host) {
        // Counts only dialog fragments whose dialog exists and is showing, and the assertion needs
        // exactly one, so each test closes one sheet before opening the next.
        List<DialogFragment> shown = new ArrayList<>();
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) {
                shown.add((DialogFragment) fragment);
            }
        }
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /**
     * Same exactly-one rule, over the dialogs Drive.dialogs lists for the activity.
     */
    static DialogFragment shownDialog(FragmentActivity activity) {
        List<DialogFragment> shown = Drive.dialogs(activity);
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /**
     * getNextStartedActivity takes the oldest recorded start off the record; explicit intents give
     * their class name and implicit ones their action, so callers compare with Class.getName().
     */
    static String next() {
        Intent next = shadowOf(Drive.app()).getNextStartedActivity();
        assertNotNull("a screen is asked for", next);
        return next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndSheets() {
        SettingsFragment settings = settings();
        View root = settings.requireView();
        // isShown is true only when the view and all its ancestors are visible and attached.
        assertTrue("an unpaid user is offered premium", root.findViewById(R.id.iv_premium_bg).isShown());

        // Each activity row is checked right after its own tap, since next() consumes starts in
        // order; a row that starts nothing fails at next's assertNotNull.
        tap(root.findViewById(R.id.iv_app_theme_bg));
        assertEquals(AppThemes.class.getName(), next());
        tap(root.findViewById(R.id.iv_mood_style_bg));
        assertEquals(MoodPacks.class.getName(), next());
        tap(root.findViewById(R.id.iv_reminder_bg));
        assertEquals(ReminderSettings.class.getName(), next());
        tap(root.findViewById(R.id.iv_lock_settings_bg));
        assertEquals(LockSettings.class.getName(), next());
        tap(root.findViewById(R.id.iv_feedback_bg));
        assertEquals(FeedbackActivity.class.getName(), next());

        tap(root.findViewById(R.id.iv_datetime_format_bg));
        DialogFragment sheet = sheet(settings);
        assertTrue(sheet instanceof DayOfWeekBottomSheet);
        // Dismissing and idling before the next tap leaves only the new sheet showing for sheet()
        // to find.
        sheet.dismiss();
        Drive.idle(5);
        tap(root.findViewById(R.id.iv_premium_bg));
        sheet = sheet(settings);
        assertTrue(sheet instanceof PremiumDialogFragment);
        sheet.getDialog().cancel();
        Drive.idle(5);
        tap(root.findViewById(R.id.iv_rate_us_bg));
        sheet = sheet(settings);
        assertTrue(sheet instanceof RateUsSheet);
        sheet.dismiss();
        Drive.idle(5);
        tap(root.findViewById(R.id.iv_language_bg));
        // The last sheet is left open; the test ends here.
        assertTrue(sheet(settings) instanceof LanguageBottomSheet);
    }

    @Test
    public void paidUserIsNotOfferedPremium() throws Exception {
        // The owned subscription is added before settings() builds home, so the premium row's
        // visibility is decided with a paid purchase present; the finally block empties the list
        // so later tests start unpaid.
        BillingClient.OWNED_PURCHASES.add(new Purchase("{\"productIds\":[\"monthly_subscription\"],\"purchaseToken\":\"t\"}", ""));
        try {
            View root = settings().requireView();
            assertFalse(root.findViewById(R.id.iv_premium_bg).isShown());
            // The rate-us row stays shown, so hiding premium hides only that row.
            assertTrue(root.findViewById(R.id.iv_rate_us_bg).isShown());
        } finally {
            BillingClient.OWNED_PURCHASES.clear();
        }
    }

    /** Settings, the app theme row, then the list page of the given tag. */
    static RecyclerView themeList(AppThemes themes, String tag) {
        // Each list page is found by fragment tag, one per background kind; a missing tag fails
        // here rather than as a null view later.
        Fragment page = themes.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(page);
        return page.requireView().findViewById(R.id.rv_backgrounds);
    }

    static AppThemes appThemes() {
        // Taps the theme row on a fresh settings tab; Drive.follow returns the AppThemes screen
        // that tap started.
        tap(settings().requireView().findViewById(R.id.iv_app_theme_bg));
        return Drive.follow(AppThemes.class);
    }

    @Test
    public void freeThemeFromTheListAppliesToHomeAndIsStored() {
        AppThemes themes = appThemes();
        // 18 colour backgrounds and 20 image backgrounds.
        assertEquals(18, themeList(themes, "LIGHT_COLOR_BACKGROUND").getAdapter().getItemCount());
        assertEquals(20, themeList(themes, "LIGHT_IMAGE_BACKGROUND").getAdapter().getItemCount());

        // Row 1 of the colour page leads to iv_home_color_bg_1, and the later tests tie row 5 to
        // img_bg_5 and pager position 1 to img_bg_1 the same way.
        tapRow(themeList(themes, "LIGHT_COLOR_BACKGROUND"), 1);
        AppThemeFullScreen full = Drive.follow(AppThemeFullScreen.class);
        tap(full.findViewById(R.id.view_apply));
        HomeActivity home = Drive.follow(HomeActivity.class);
        assertEquals("iv_home_color_bg_1", home.getSelectedTheme());

        // Stored: a later start of the app comes up in it.
        assertEquals("iv_home_color_bg_1", Drive.home().getSelectedTheme());
    }

    @Test
    public void lockedThemeWithNoAdFilledThanksUnlocksAllAndApplies() {
        AppThemes themes = appThemes();
        // Row 5 of the image page is locked, so apply offers the watch-ad dialog instead of going
        // home.
        tapRow(themeList(themes, "LIGHT_IMAGE_BACKGROUND"), 5);
        AppThemeFullScreen full = Drive.follow(AppThemeFullScreen.class);
        tap(full.findViewById(R.id.view_apply));
        DialogFragment offer = shownDialog(full);
        assertTrue(offer instanceof WatchAdDialog);
        // noAdsPurchased is static on WatchAdDialog; it is false before the watch attempt and true
        // after it.
        assertFalse(WatchAdDialog.noAdsPurchased);

        // Watch the video: the ads stand-in fills no ad, so the dialog comes back in its "thanks" state.
        tap(offer.requireView().findViewById(R.id.tv_watch_video));
        // The longer idle lets the ad attempt finish before the dialog is read again.
        Drive.idle(20);
        DialogFragment thanks = shownDialog(full);
        assertTrue(WatchAdDialog.noAdsPurchased);
        // In the thanks state the close button is hidden, so the only way on is the same
        // tv_watch_video button, tapped next.
        assertFalse(thanks.requireView().findViewById(R.id.iv_close).isShown());

        tap(thanks.requireView().findViewById(R.id.tv_watch_video));
        HomeActivity home = Drive.follow(HomeActivity.class);
        assertEquals("iv_home_img_bg_5", home.getSelectedTheme());
        // The unlock reaches every background, not only the chosen one; restoreLocks undoes it
        // after the test.
        for (HomeBackgroundModel model : ConstantsKt.getHomeBackgrounds()) {
            assertEquals(ThemeType.FREE, model.type);
        }
    }

    /** The splash opens the full-screen picker only on a loaded ad; this is the intent it builds. */
    static AppThemeFullScreen fullScreenFromSplash() {
        // SHOW_AD true, POSITION 2 as the starting page, and NEW_TASK with CLEAR_TASK so the
        // picker starts a task with nothing beneath it.
        Intent intent = new Intent(Drive.app(), AppThemeFullScreen.class);
        intent.putExtra("SHOW_AD", true);
        intent.putExtra("POSITION", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Drive.open(AppThemeFullScreen.class, intent);
    }

    static void swipeTo(AppThemeFullScreen full, int position) {
        RecyclerView pager = full.findViewById(R.id.rv_themes);
        // smoothScrollToPosition animates, so 30 idle rounds let the scroll settle before
        // full.position is checked against the target.
        pager.smoothScrollToPosition(position);
        Drive.idle(30);
        assertEquals(position, full.position);
    }

    @Test
    public void fullScreenPickerSwipesAndAppliesAFreeTheme() {
        AppThemeFullScreen full = fullScreenFromSplash();
        RecyclerView pager = full.findViewById(R.id.rv_themes);
        // 20 pages, the same count as the image list page.
        assertEquals(20, pager.getAdapter().getItemCount());
        // From the starting page 2, one page back to position 1, a free theme, so apply goes
        // straight home.
        swipeTo(full, 1);
        tap(full.findViewById(R.id.view_apply));
        assertEquals("iv_home_img_bg_1", Drive.follow(HomeActivity.class).getSelectedTheme());
    }

    @Test
    public void fullScreenPickerLockedThemeOffersTheWatchAdDialog() {
        AppThemeFullScreen full = fullScreenFromSplash();
        // Position 3 is locked: apply shows the watch-ad dialog and starts no screen, which the
        // null from getNextStartedActivity confirms.
        swipeTo(full, 3);
        tap(full.findViewById(R.id.view_apply));
        assertTrue(shownDialog(full) instanceof WatchAdDialog);
        assertEquals(null, shadowOf(Drive.app()).getNextStartedActivity());
    }

    static MoodPacks moodPacks() {
        // Taps the mood style row on a fresh settings tab; Drive.follow returns the MoodPacks
        // screen.
        tap(settings().requireView().findViewById(R.id.iv_mood_style_bg));
        MoodPacks packs = Drive.follow(MoodPacks.class);
        // The stored pack is read in the background; the spinner goes once the list has it.
        assertTrue(Drive.until(() -> !packs.findViewById(R.id.progressCircular).isShown(), 200));
        return packs;
    }

    static RecyclerView packList(MoodPacks packs) {
        return packs.findViewById(R.id.recyclerView);
    }

    @Test
    public void freeMoodPackIsChosenAndStored() {
        MoodPacks packs = moodPacks();
        // Pack 0 is chosen at the start; the offline test relies on this too.
        assertTrue(ConstantsKt.getDiaryMoodPacks().get(0).isSelected);
        // The tap goes to viewTopDivider in row 1, the view in that row that takes the tap.
        tapRow(packList(packs), 1, R.id.viewTopDivider);
        // The choice is polled rather than read at once, since it changes after the tap returns.
        assertTrue(Drive.until(() -> ConstantsKt.getDiaryMoodPacks().get(1).isSelected, 100));
        assertFalse(ConstantsKt.getDiaryMoodPacks().get(0).isSelected);
        // The rows follow: the chosen mark moves to the tapped pack.
        RecyclerView list = packList(packs);
        // This wait's result is not asserted; the visibility checks below fail instead if the rows
        // never rebind.
        Drive.until(() -> {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
            return row != null && row.itemView.findViewById(R.id.packMoodImage).isShown();
        }, 100);
        // Only the chosen row shows packMoodImage: GONE on row 0, VISIBLE on row 1.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.packMoodImage).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.packMoodImage).getVisibility());
        packs.finish();

        // Stored: the screen opened again marks it, and the insights chart uses it.
        ConstantsKt.getDiaryMoodPacks().get(1).isSelected = false;
        moodPacks();
        assertTrue(ConstantsKt.getDiaryMoodPacks().get(1).isSelected);
        // Pack 1's packNumber is what insights must report as its selected position.
        int rabbit = ConstantsKt.getDiaryMoodPacks().get(1).packNumber;
        HomeActivity home = Drive.home();
        tap(home.findViewById(R.id.iv_insights));
        Drive.idle(10);
        // The fragment is read through home's insightsFragment holder; its view model's
        // selectedPosition must hold the stored pack's number.
        InsightsFragment insights = (InsightsFragment) home.insightsFragment.getValue();
        assertEquals(rabbit, (int) insights.viewModel.getValue().selectedPosition.getValue());
    }

    @Test
    public void lockedMoodPackWithNoAdFilledThanksUnlocksAllAndChoosesIt() {
        MoodPacks packs = moodPacks();
        // Row 3 is a locked pack, so the tap offers the watch-ad dialog.
        tapRow(packList(packs), 3, R.id.viewTopDivider);
        DialogFragment offer = shownDialog(packs);
        assertTrue(offer instanceof WatchAdDialog);
        tap(offer.requireView().findViewById(R.id.tv_watch_video));
        Drive.idle(20);
        DialogFragment thanks = shownDialog(packs);
        assertTrue(WatchAdDialog.noAdsPurchased);
        tap(thanks.requireView().findViewById(R.id.tv_watch_video));
        Drive.idle(10);
        // After the thanks tap, pack 3 is selected and every pack type is FREE; restoreLocks
        // resets the types afterwards.
        assertTrue(ConstantsKt.getDiaryMoodPacks().get(3).isSelected);
        for (MoodPackModel model : ConstantsKt.getDiaryMoodPacks()) {
            assertEquals(MoodPackType.FREE, model.type);
        }
    }

    @Test
    public void offlineLockedThemeAndPackOnlySayNoInternet() {
        ConnectivityManager network = Drive.app().getSystemService(ConnectivityManager.class);
        // The shadow ConnectivityManager marks the default network inactive for the rest of this
        // test.
        shadowOf(network).setDefaultNetworkActive(false);
        AppThemeFullScreen full = fullScreenFromSplash();
        swipeTo(full, 3);
        tap(full.findViewById(R.id.view_apply));
        assertEquals(Drive.app().getString(R.string.themes_no_internet), ShadowToast.getTextOfLatestToast());
        // No dialog opens: the toast is the only response.
        assertTrue(Drive.dialogs(full).isEmpty());

        MoodPacks packs = moodPacks();
        tapRow(packList(packs), 3, R.id.viewTopDivider);
        assertEquals(Drive.app().getString(R.string.moods_no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(Drive.dialogs(packs).isEmpty());
        // Pack 0 is still selected, so the offline tap changed nothing.
        assertTrue(ConstantsKt.getDiaryMoodPacks().get(0).isSelected);
    }

    @Test
    public void languageSheetStoresAndAppliesTheChoiceAndHomeComesBackInIt() {
        SettingsFragment settings = settings();
        tap(settings.requireView().findViewById(R.id.iv_language_bg));
        DialogFragment sheet = sheet(settings);
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
        // Idling before counting lets the sheet's list fill.
        Drive.idle(10);
        String[] codes = Drive.app().getResources().getStringArray(R.array.language_codes);
        assertEquals(codes.length, list.getAdapter().getItemCount());
        // The row is found from the code's index in language_codes, so the test follows the
        // array's order instead of a fixed position.
        int pick = java.util.Arrays.asList(codes).indexOf("fr");
        tapRow(list, pick, R.id.rbLanguage);
        // Tapping a language in the sheet is enough to bring up a new HomeActivity; no confirm
        // button is pressed here.
        HomeActivity home = Drive.follow(HomeActivity.class);
        assertEquals("fr", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Paramètres", ((TextView) home.findViewById(R.id.iv_settings)).getText().toString());
        // A new start: the app's resources back in the system's English, the stored choice is read again.
        Locale.setDefault(Locale.US);
        // A copy of the current configuration set to US is pushed into the app's resources, so the
        // following Drive.home() can come up in French only by reading the stored choice.
        Configuration system = new Configuration(Drive.app().getResources().getConfiguration());
        system.setLocale(Locale.US);
        Drive.app().getResources().updateConfiguration(system, null);
        home = Drive.home();
        assertEquals("fr", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Paramètres", ((TextView) home.findViewById(R.id.iv_settings)).getText().toString());
    }

    @Test
    public void languageScreenFromSplashStoresTheChoiceAndGoesHome() {
        // The same SHOW_AD extra and task flags as the picker intent from the splash.
        Intent intent = new Intent(Drive.app(), LanguageScreen.class);
        intent.putExtra("SHOW_AD", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        LanguageScreen screen = Drive.open(LanguageScreen.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_languages);
        String[] codes = Drive.app().getResources().getStringArray(R.array.language_codes);
        assertEquals(codes.length, list.getAdapter().getItemCount());
        tapRow(list, java.util.Arrays.asList(codes).indexOf("it"), R.id.rbLanguage);
        // Here the row tap only marks a language; iv_select_language confirms it and goes home.
        tap(screen.findViewById(R.id.iv_select_language));
        HomeActivity home = Drive.follow(HomeActivity.class);
        assertEquals("it", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Impostazioni", ((TextView) home.findViewById(R.id.iv_settings)).getText().toString());
        shadowOf(Drive.app()).clearNextStartedActivities();
        // A fresh home still comes up in Italian, so the choice was stored.
        assertEquals("it", Drive.home().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void feedbackIsPostedToTheFormAndTheScreenCloses() throws Exception {
        // Capacity one: the handler's offer keeps the first request and drops later ones, and poll
        // waits up to 10 seconds for it.
        BlockingQueue<String> arrived = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system pick a free loopback port; a backlog of 0 takes the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            arrived.offer(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // Replies 200 with length -1, meaning no body, then closes the exchange so the app's
            // request completes.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The feedback.form property gives the app the URL pattern; the %s part is filled with the
        // form id, which the path check below sees.
        System.setProperty("feedback.form", "http://127.0.0.1:" + server.getAddress().getPort() + "/forms/%s/formResponse");
        try {
            tap(settings().requireView().findViewById(R.id.iv_feedback_bg));
            FeedbackActivity feedback = Drive.follow(FeedbackActivity.class);
            ((RatingBar) feedback.findViewById(R.id.ratingBar)).setRating(4);
            tap(feedback.findViewById(R.id.tvSend));
            // The recorded line is the method plus the request URI, so the form fields are checked
            // in the query string.
            String request = arrived.poll(10, TimeUnit.SECONDS);
            assertNotNull("the form post arrived", request);
            assertTrue(request, request.startsWith("POST /forms/YOUR_GOOGLE_FORM_ID/formResponse?entry.1628983639="));
            // The & on both sides makes this match one whole field and value, not part of a longer
            // one.
            assertTrue(request, request.contains("&entry.50364448=35&"));
            // isFinishing is true once the post has arrived, so the screen has called finish.
            assertTrue("the screen closes after sending", feedback.isFinishing());
        } finally {
            // Clearing the property and stopping the server in finally runs even when an assertion
            // fails.
            System.clearProperty("feedback.form");
            server.stop(0);
        }
    }

    static RateUsSheet rateUs() {
        SettingsFragment settings = settings();
        tap(settings.requireView().findViewById(R.id.iv_rate_us_bg));
        // The cast fails with ClassCastException if the one showing sheet is not a RateUsSheet.
        return (RateUsSheet) sheet(settings);
    }

    @Test
    public void rateUsFiveStarsGoesToTheStoreFewerToFeedback() {
        RateUsSheet sheet = rateUs();
        // A touch at 0.95 of the rating view's width gives five stars.
        touch(sheet.requireView().findViewById(R.id.rating_view), 0.95f);
        tap(sheet.requireView().findViewById(R.id.tv_rate_us));
        Intent store = shadowOf(Drive.app()).getNextStartedActivity();
        assertNotNull(store);
        // Five stars start the store page for this app's id, given as the intent data.
        assertEquals("market://details?id=com.selbero", String.valueOf(store.getData()));

        // rateUs() goes through settings() again, which starts a fresh home and clears the started
        // activities recorded above.
        sheet = rateUs();
        touch(sheet.requireView().findViewById(R.id.rating_view), 0.5f);
        tap(sheet.requireView().findViewById(R.id.tv_rate_us));
        Intent feedback = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // A touch at half the width gives 3 stars, passed on as the float RATING extra; the 0
        // default would show if the extra were missing.
        assertEquals(3f, feedback.getFloatExtra("RATING", 0f), 0f);
    }
}
