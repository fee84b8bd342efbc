/*
 * Tests of Home and its diary list, each reaching Home the way a person does, through Drive's
 * splash run. Data is seeded through the app's singleton component: `write` maps a model and
 * inserts it with the app's own DAO, and `settings()` reaches the preference store the screens
 * read. Blocking coroutine calls do both writes, so the data is in place before `Drive.home()`
 * runs. The list is read back from the RecyclerView as "title|text|day|mood" strings, and
 * `settled` keeps idling until a read matches, since loading runs off the main thread. The sort
 * test also writes after Home is open, to check that a database change reaches the open list.
 */
package com.selbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarFragment;
import app.di.SingletonComponent;
import app.diary.listing.DiaryListingFragment;
import app.insights.InsightsFragment;
import app.mapper.DiaryMapper;
import app.prefs.SettingsStore;
import app.settings.SettingsFragment;
import app.ui.models.DiaryModel;
import com.selbero.databinding.ActivityHomeBinding;
import com.selbero.databinding.FragmentListingBinding;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.write_diary.WriteDiary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Home and its diary list, driven from the start, on entries stored in the app's own Room database. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. It is a long so that `now - 2 *
     * DAY` and the like stay in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * The cast gives the tests the same DAO and settings store the app's screens are built with,
     * so seeded rows and preferences are what Home reads.
     */
    private static SingletonComponent component() {
        return (SingletonComponent) ((MyApp) Drive.app()).generatedComponent();
    }

    /**
     * Runs one suspending call to completion on the test thread and returns its result, for
     * example the stored sort order read in the sort test. Each caller passes the continuation on
     * to a Kotlin suspend function called from Java.
     */
    private static Object await(Function2<Object, Object, Object> block) {
        try {
            // The coroutine lambda only forwards to `block`. An interrupted wait becomes an
            // AssertionError, so callers need not declare it.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(scope, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores an entry as the write-diary screen's save does: its model, mapped, added through the DAO. */
    private static void write(String title, String html, String mood, long date) {
        // Id 0 and one timestamp for all three date fields. The other arguments are fixed values
        // taken as they stand. The list test relies on the second entry written here being read
        // back with id 2.
        DiaryModel model = new DiaryModel(0, title, html, mood, date, date, date, 0, 0, null, 0, null, 0,
                false, false, false, false, null, 0, 0, 0x800 | 0x2000 | 0x80000 | 0x1000);
        // Awaited, so the row is committed before the caller starts Home or reads the list.
        await((scope, continuation) -> SingletonComponent.provideDiaryDao(component()).addDiary(DiaryMapper.toEntity(model), (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * The app's preference repository, used here to store a theme, reset the preferences, set a
     * flag and read the sort order.
     */
    private static SettingsStore settings() {
        return component().createUserPreferenceRepository();
    }

    /**
     * Cast because `getBinding()` is declared with a general binding type.
     */
    private static FragmentListingBinding listing(HomeActivity home) {
        return (FragmentListingBinding) home.getListingFragment().getBinding();
    }

    /** The cards the list shows, top to bottom: title, text, day of month and whether a mood is shown. */
    private static List<String> cards(HomeActivity home) {
        // The RecyclerView only has child views once it is laid out. A forced 1080 × 20000 layout
        // gives room for every card, so each one becomes a child that can be read.
        RecyclerView list = listing(home).rvListing;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            TextView title = card.findViewById(R.id.tv_title);
            TextView text = card.findViewById(R.id.tv_description);
            TextView day = card.findViewById(R.id.tv_day);
            View mood = card.findViewById(R.id.iv_emoji);
            // For example "Rain|Stayed in and read|07|true". The day is trimmed so it compares
            // with the two-digit form from `day()`.
            cards.add(title.getText() + "|" + text.getText() + "|" + day.getText().toString().trim() + "|" + (mood.getVisibility() == View.VISIBLE));
        }
        return cards;
    }

    /** Lets the app work on (its threads, the database, the looper) until it reads as expected, or gives up. */
    private static <T> T settled(java.util.function.Supplier<T> read, T expected) {
        // Returns the last value read, even when it never matched, so the caller's assertEquals
        // reports what the list actually showed. `expected` must not be null, because it is the
        // receiver of `equals`.
        T value = read.get();
        // At most 300 steps of `Drive.idle(1)`. Each step sleeps 20 ms and advances the looper 100
        // ms, which gives background loads time to reach the UI.
        for (int step = 0; step < 300 && !expected.equals(value); step++) {
            Drive.idle(1);
            value = read.get();
        }
        return value;
    }

    private static boolean hasWork(String name) {
        try {
            // `get()` blocks on WorkManager's future. Any unique work of that name counts,
            // finished work included, and any failure becomes an AssertionError.
            return !androidx.work.WorkManager.getInstance(Drive.app()).getWorkInfosForUniqueWork(name).get().isEmpty();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> titles(HomeActivity home) {
        List<String> titles = new ArrayList<>();
        for (String card : cards(home)) {
            // The text before the first '|'. An empty title leaves the string the card shows in
            // its place.
            titles.add(card.substring(0, card.indexOf('|')));
        }
        return titles;
    }

    private static void assertTitles(HomeActivity home, String message, String... expected) {
        // With no expected titles this compares against an empty list. The search test uses that
        // for a query that matches nothing.
        assertEquals(message, List.of(expected), settled(() -> titles(home), List.of(expected)));
    }

    private static List<Class<?>> shownDialogs(HomeActivity home) {
        // Classes of the dialog fragments showing right now, in the fragment manager's order, so a
        // test can compare them with a list.
        List<Class<?>> shown = new ArrayList<>();
        for (androidx.fragment.app.DialogFragment dialog : Drive.dialogs(home)) {
            shown.add(dialog.getClass());
        }
        return shown;
    }

    private static void closeDialogs(HomeActivity home) {
        for (androidx.fragment.app.DialogFragment shown : Drive.dialogs(home)) {
            // Cancelling is what Back does to a dialog. The idle afterwards lets the dismissal
            // finish before the next tap.
            shown.getDialog().cancel();
        }
        Drive.idle(5);
    }

    /**
     * Only the day of the month, two digits, in the default time zone. The 5th gives "05". Month
     * and year are not compared.
     */
    private static String day(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void homeTabsThemeAddAndBackTwice() {
        // Stored before Home is created, so the screen picks the theme up as it starts.
        await((scope, continuation) -> settings().writeStringValue("iv_home_color_bg_3", (kotlin.coroutines.Continuation) continuation));
        HomeActivity home = Drive.home();
        assertEquals("the stored theme is applied", "iv_home_color_bg_3", home.getSelectedTheme());
        // Only the first requested permission is checked, the one Home asks for on a first start.
        assertEquals("a first start asks for the notification permission", android.Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertNotNull("the in-app update check runs", home.updateManager);
        ActivityHomeBinding binding = (ActivityHomeBinding) home.getBinding();
        assertTrue(home.currentFragment instanceof DiaryListingFragment);
        // Parallel arrays: tapping `tabs[i]` must show `shown[i]`. The loop ends on the listing
        // tab, so the later add tap belongs to the list.
        View[] tabs = {binding.bottomBar.ivCalendar, binding.bottomBar.ivInsights, binding.bottomBar.ivSettings, binding.bottomBar.ivListing};
        Class<?>[] shown = {CalendarFragment.class, InsightsFragment.class, SettingsFragment.class, DiaryListingFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // The idle lets the previous tab's switch settle. The dialogs are closed after each
            // tap because the calendar tab can bring up the rate-us sheet, as the rate test shows.
            Drive.idle(20);
            tabs[i].performClick();
            Drive.idle(10);
            closeDialogs(home);
            assertEquals(shown[i], home.currentFragment.getClass());
            // The tab views are Checkable, and the tapped one must report itself checked.
            assertTrue(((android.widget.Checkable) tabs[i]).isChecked());
            assertTrue(home.currentFragment.isVisible());
            if (shown[i] == CalendarFragment.class) {
                Drive.idle(20);
                // On the calendar tab, the add button starts the write screen with "calendar_add"
                // and the calendar's selected day, today on a fresh start.
                binding.bottomBar.ivAdd.performClick();
                Intent write = shadowOf(home).getNextStartedActivity();
                assertEquals("calendar_add", write.getStringExtra("FROM_SCREEN"));
                assertEquals("the calendar's day, today", day(System.currentTimeMillis()), day(write.getLongExtra("DATE", 0)));
            }
        }
        Drive.idle(20);
        binding.bottomBar.ivAdd.performClick();
        // Back on the listing, the same add button starts WriteDiary marked "listing_add", again
        // for today.
        Intent write = shadowOf(home).getNextStartedActivity();
        assertEquals(WriteDiary.class.getName(), write.getComponent().getClassName());
        assertEquals("listing_add", write.getStringExtra("FROM_SCREEN"));
        assertEquals(day(System.currentTimeMillis()), day(write.getLongExtra("DATE", 0)));

        // The first Back only shows the press-again toast and leaves Home running. A second Back
        // right after finishes it.
        home.getOnBackPressedDispatcher().onBackPressed();
        Drive.idle(2);
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("back twice leaves the app", home.isFinishing());
    }

    @Test
    public void listShowsStoredEntriesNewestFirstAndOpensOne() {
        // Three entries one day apart. The untitled one has no mood, to check both fallbacks.
        long now = System.currentTimeMillis();
        write("Market day", "<p>Bought <b>pears</b> and bread</p>", "ic_p1_e3", now - 2 * DAY);
        write("Rain", "<p>Stayed in and read</p>", "ic_p1_e7", now - DAY);
        write("", "<p>No title today</p>", "", now);
        HomeActivity home = Drive.home();
        // The cards appear only after the database load reaches the adapter, so the count is
        // awaited before the cards are read.
        assertEquals(3, (int) settled(() -> cards(home).size(), 3));
        List<String> cards = cards(home);
        // Newest first. The entry with no title shows a string resource instead, its emoji view is
        // not visible, and the HTML is reduced to its text.
        assertEquals(home.getString(2131952141) + "|No title today|" + day(now) + "|false", cards.get(0));
        assertEquals("Rain|Stayed in and read|" + day(now - DAY) + "|true", cards.get(1));
        assertEquals("Market day|Bought pears and bread|" + day(now - 2 * DAY) + "|true", cards.get(2));

        // Child 1 is the "Rain" card, the second written, so the started WriteDiary carries
        // "listing_item" and id 2.
        listing(home).rvListing.getChildAt(1).performClick();
        Drive.idle(5);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(WriteDiary.class.getName(), open.getComponent().getClassName());
        assertEquals("listing_item", open.getStringExtra("FROM_SCREEN"));
        assertEquals("the tapped entry", 2L, open.getLongExtra("DIARY_ID", 0));
    }

    @Test
    public void emptyListShowsTheEmptyStateWhoseTapWritesANewEntry() {
        HomeActivity home = Drive.home();
        DiaryListingFragment listing = home.getListingFragment();
        // `settled` waits for the listing fragment to set its empty-state binding, since the empty
        // list is only known after loading.
        assertTrue("the empty state is shown", settled(() -> listing.emptyStateBinding != null, true));
        assertEquals(View.VISIBLE, listing.emptyStateBinding.root.getVisibility());
        // Tapping the empty state opens a new entry, just as the add button does.
        listing.emptyStateBinding.root.performClick();
        Intent write = shadowOf(home).getNextStartedActivity();
        assertEquals(WriteDiary.class.getName(), write.getComponent().getClassName());
        assertEquals("listing_add", write.getStringExtra("FROM_SCREEN"));
    }

    @Test
    public void sortToggleIsStoredAndKeptWhenEntriesChangeAndSearchFollowsIt() {
        long now = System.currentTimeMillis();
        write("Market day", "<p>Bought pears</p>", "ic_p1_e3", now - 3 * DAY);
        write("Rain", "<p>Stayed in and read</p>", "ic_p1_e7", now - 2 * DAY);
        write("Walk", "<p>Rain again by the river</p>", "ic_p1_e1", now - DAY);
        HomeActivity home = Drive.home();
        assertTitles(home, null, "Walk", "Rain", "Market day");

        // The sort icon opens a PopupWindow, which the app's shadow gives back as the latest one.
        listing(home).ivSort.performClick();
        Drive.idle(10);
        android.widget.PopupWindow popup = shadowOf(Drive.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.cb_oldest).performClick();
        // Choosing oldest-first reverses the list. The choice is also written to the settings
        // store, and the awaited read checks the stored value.
        assertTitles(home, null, "Market day", "Rain", "Walk");
        assertEquals("the order is stored", "OLDEST_TO_NEWEST", await((scope, continuation) -> settings().readSortOrder((kotlin.coroutines.Continuation) continuation)));

        // Written while Home is open: the list must take in the new row without a restart and keep
        // the oldest-first order, so "Late" comes last.
        write("Late", "<p>Evening tea</p>", "ic_p1_e2", now);
        assertTitles(home, "a change of the database keeps the order", "Market day", "Rain", "Walk", "Late");

        // Search matches title and text, any case, in the shown order; back closes it and shows all again.
        listing(home).ivSearch.performClick();
        // "RAIN" matches the title "Rain" and the text of "Walk" ("Rain again…"), in either case.
        // Results keep the oldest-first order.
        listing(home).etSearch.setText("RAIN");
        assertTitles(home, null, "Rain", "Walk");
        listing(home).etSearch.setText("tea");
        assertTitles(home, null, "Late");
        listing(home).etSearch.setText("snow");
        assertTitles(home, null);
        // With search open, Back clears it and restores all four entries instead of starting the
        // exit toast.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTitles(home, null, "Market day", "Rain", "Walk", "Late");
        assertFalse("back closes the search first", home.isFinishing());
    }

    @Test
    public void permissionDialogOkOpensSettingsAndAGrantStartsTheReminders() throws Exception {
        // The first request of the permission is behind (as Home stores after it), so Home asks with its own dialog.
        await((scope, continuation) -> settings().resetPrefs((kotlin.coroutines.Continuation) continuation));
        HomeActivity home = Drive.home();
        List<androidx.fragment.app.DialogFragment> shown = Drive.dialogs(home);
        assertEquals(1, shown.size());
        assertEquals(app.dialog.PermissionDialogFragment.class, shown.get(0).getClass());
        // OK launches an intent sender rather than starting an activity directly. Sending the
        // recorded request is what puts the settings intent in the app's started-activity queue.
        shown.get(0).getDialog().findViewById(R.id.tv_ok).performClick();
        Drive.idle(5);
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest request = shadowOf(home).getLastIntentSenderRequest();
        assertNotNull("the settings screen is asked for", request);
        request.send();
        Intent settingsScreen = shadowOf(Drive.app()).getNextStartedActivity();
        // It must be the application-details settings screen for this package, given as a
        // "package:" URI.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settingsScreen.getAction());
        assertEquals("package:" + Drive.app().getPackageName(), settingsScreen.getDataString());

        // The grant is made first, then the result is delivered for the same request code. Home
        // then enqueues both unique works, which are polled for because they are scheduled
        // asynchronously.
        shadowOf(Drive.app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(home).callOnActivityResult(request.requestCode, android.app.Activity.RESULT_OK, null);
        assertTrue("the come-back reminder", settled(() -> hasWork("reminder_730"), true));
        assertTrue("the daily reminder", settled(() -> hasWork("reminder_1996"), true));
    }

    @Test
    public void rateUsSheetShowsWhenDueAndNotAgainSoonNorAfterRating() {
        HomeActivity home = Drive.home();
        ActivityHomeBinding binding = (ActivityHomeBinding) home.getBinding();
        // On a fresh start a tab change brings up the rate-us sheet and nothing else.
        binding.bottomBar.ivCalendar.performClick();
        Drive.idle(15);
        assertEquals(List.of(ui.ratesheet.RateUsSheet.class), shownDialogs(home));
        closeDialogs(home);
        Drive.idle(20);
        binding.bottomBar.ivInsights.performClick();
        Drive.idle(15);
        // After closing it, a second tab change shows no dialog at all.
        assertEquals("the sheet waits 12 hours", List.of(), shownDialogs(home));
    }

    @Test
    public void rateUsSheetIsNotShownOnceRated() {
        // With this stored flag set before start, a tab change shows no sheet.
        await((scope, continuation) -> settings().writeFlagF(true, (kotlin.coroutines.Continuation) continuation));
        HomeActivity home = Drive.home();
        ((ActivityHomeBinding) home.getBinding()).bottomBar.ivCalendar.performClick();
        Drive.idle(15);
        assertEquals(List.of(), shownDialogs(home));
    }
}
