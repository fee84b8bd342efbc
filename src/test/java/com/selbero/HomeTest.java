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
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static SingletonComponent component() {
        return (SingletonComponent) ((MyApp) Drive.app()).generatedComponent();
    }

    private static void await(Function2<Object, Object, Object> block) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(scope, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores an entry as the write-diary screen's save does: its model, mapped, added through the DAO. */
    private static void write(String title, String html, String mood, long date) {
        DiaryModel model = new DiaryModel(0, title, html, mood, date, date, date, 0, 0, null, 0, null, 0,
                false, false, false, false, null, 0, 0, 0x800 | 0x2000 | 0x80000 | 0x1000);
        await((scope, continuation) -> SingletonComponent.provideDiaryDao(component()).addDiary(DiaryMapper.toEntity(model), (kotlin.coroutines.Continuation) continuation));
    }

    private static SettingsStore settings() {
        return component().createUserPreferenceRepository();
    }

    private static FragmentListingBinding listing(HomeActivity home) {
        return (FragmentListingBinding) home.getListingFragment().getBinding();
    }

    /** The cards the list shows, top to bottom: title, text, day of month and whether a mood is shown. */
    private static List<String> cards(HomeActivity home) {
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
            cards.add(title.getText() + "|" + text.getText() + "|" + day.getText().toString().trim() + "|" + (mood.getVisibility() == View.VISIBLE));
        }
        return cards;
    }

    private static void closeDialogs(HomeActivity home) {
        for (androidx.fragment.app.DialogFragment shown : Drive.dialogs(home)) {
            shown.getDialog().cancel();
        }
        Drive.idle(5);
    }

    private static String day(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void homeTabsThemeAddAndBackTwice() {
        await((scope, continuation) -> settings().writeStringValue("iv_home_color_bg_3", (kotlin.coroutines.Continuation) continuation));
        HomeActivity home = Drive.home();
        assertEquals("the stored theme is applied", "iv_home_color_bg_3", home.getSelectedTheme());
        ActivityHomeBinding binding = (ActivityHomeBinding) home.getBinding();
        assertTrue(home.currentFragment instanceof DiaryListingFragment);
        View[] tabs = {binding.bottomBar.ivCalendar, binding.bottomBar.ivInsights, binding.bottomBar.ivSettings, binding.bottomBar.ivListing};
        Class<?>[] shown = {CalendarFragment.class, InsightsFragment.class, SettingsFragment.class, DiaryListingFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Drive.idle(20);
            tabs[i].performClick();
            Drive.idle(10);
            closeDialogs(home);
            assertEquals(shown[i], home.currentFragment.getClass());
            assertTrue(((android.widget.Checkable) tabs[i]).isChecked());
            assertTrue(home.currentFragment.isVisible());
        }
        Drive.idle(20);
        binding.bottomBar.ivAdd.performClick();
        Intent write = shadowOf(home).getNextStartedActivity();
        assertEquals(WriteDiary.class.getName(), write.getComponent().getClassName());
        assertEquals("listing_add", write.getStringExtra("FROM_SCREEN"));
        assertEquals(day(System.currentTimeMillis()), day(write.getLongExtra("DATE", 0)));

        home.getOnBackPressedDispatcher().onBackPressed();
        Drive.idle(2);
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("back twice leaves the app", home.isFinishing());
    }

    @Test
    public void listShowsStoredEntriesNewestFirstAndOpensOne() {
        long now = System.currentTimeMillis();
        write("Market day", "<p>Bought <b>pears</b> and bread</p>", "ic_p1_e3", now - 2 * DAY);
        write("Rain", "<p>Stayed in and read</p>", "ic_p1_e7", now - DAY);
        write("", "<p>No title today</p>", "", now);
        HomeActivity home = Drive.home();
        Drive.idle(30);
        List<String> cards = cards(home);
        assertEquals(3, cards.size());
        assertEquals(home.getString(2131952141) + "|No title today|" + day(now) + "|false", cards.get(0));
        assertEquals("Rain|Stayed in and read|" + day(now - DAY) + "|true", cards.get(1));
        assertEquals("Market day|Bought pears and bread|" + day(now - 2 * DAY) + "|true", cards.get(2));

        listing(home).rvListing.getChildAt(1).performClick();
        Drive.idle(5);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(WriteDiary.class.getName(), open.getComponent().getClassName());
        assertEquals("listing_item", open.getStringExtra("FROM_SCREEN"));
    }
}
