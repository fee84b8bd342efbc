/*
 * Robolectric tests for Home's calendar and insights tabs, plus plain checks of the day and month
 * range helpers and of StreakCalculator. Entries are written directly into the app's DiaryDao, and
 * settings into SettingsStore, through the app's generated singleton component; runBlocking makes
 * each write finish before Home is opened. The calendar is read by drawing it on a canvas, where
 * ShadowCanvas records the day numbers, their positions and the small mark dots. Taps and swipes
 * are then sent as MotionEvents at those recorded positions. Dates are built relative to the
 * current month with day(), or fixed with fixed(), and set to midnight.
 */
package com.selbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarFragment;
import app.di.SingletonComponent;
import app.insights.InsightsFragment;
import app.prefs.SettingsStore;
import app.ui.models.DiaryModel;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.StreakCalculator;
import com.fenrelix.data.source.local.dao.DiaryDao;
import com.fenrelix.data.source.local.enitities.DiaryEntity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.haibin.calendarview.CalendarView;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.write_diary.WriteDiary;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/** The calendar and insights tabs, from Home, on entries stored in the app's own database. */
@RunWith(RobolectricTestRunner.class)
public class CalendarInsightsTest {

    /** The stored mood pack outlives a test (the store is shared by the run): put back the default, pack 0, for the classes after. */
    @After
    public void defaultPackBack() throws InterruptedException {
        // runBlocking makes sure the write has finished before the next test starts.
        SettingsStore store = component().createUserPreferenceRepository();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> store.writeIntC(0, k));
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void calendarMarksEntryDaysTurnsMonthsListsADayAndOpensOrCreatesItsEntries() throws Exception {
        // otherDay is the 1st, or the 2nd when today is the 1st, so it always falls in this month
        // and is never today.
        Calendar today = midnight(Calendar.getInstance());
        int otherDay = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        Calendar other = day(0, otherDay);
        // The 15th of the previous month, which is the only mark expected after one press of the
        // previous-month arrow.
        Calendar lastMonth = day(-1, 15);
        // Stores Saturday as the first day of the week, which the column check below relies on.
        settings((store, k) -> store.writeStringB("SATURDAY", k));
        // Two entries today, at 9:00 and 21:00; their ids are kept to check which entry a tapped
        // row opens.
        long morning = store(today, 9, "Morning", "ic_p0_e3");
        long evening = store(today, 21, "Evening", "ic_p0_e5");
        store(other, 10, "Other", "ic_p0_e1");
        store(lastMonth, 10, "Last month", "ic_p0_e2");

        HomeActivity home = Drive.home();
        View tab = tab(home, R.id.iv_calendar, CalendarFragment.class).requireView();
        CalendarView calendar = tab.findViewById(R.id.calendarView);
        assertEquals(title(today), text(tab, R.id.tvMonth));
        Map<Integer, float[]> cells = new HashMap<>();
        // Today and otherDay are the only marked days of this month; marked also fills cells with
        // each day number's position for the taps below.
        assertEquals(set(today.get(Calendar.DAY_OF_MONTH), otherDay), marked(calendar, cells));
        // The stored first day of the week (Saturday) heads the grid.
        Calendar first = day(0, 1);
        // Counts columns from Saturday. If the 1st falls on a Monday (DAY_OF_WEEK 2), then (2 - 7
        // + 7) % 7 = 2, the column after Saturday and Sunday.
        assertEquals((first.get(Calendar.DAY_OF_WEEK) - Calendar.SATURDAY + 7) % 7, column(calendar, cells.get(1)));
        // With no day tapped, today is picked, so the list holds its two entries.
        assertEquals(set(row(today, 9), row(today, 21)), rows(tab));

        // The previous-month arrow: last month's marks; its first day has nothing.
        tab.findViewById(R.id.ivPrevious).performClick();
        Drive.idle(20);
        // Only the 15th is marked, and the month opens on its 1st, which has no entries.
        assertEquals(title(lastMonth), text(tab, R.id.tvMonth));
        assertEquals(set(15), marked(calendar, cells));
        // tvTotalDiaries is shown while the list is empty and hidden once tapping the 15th lists
        // that day's entry.
        assertTrue(tab.findViewById(R.id.tvTotalDiaries).isShown());
        assertEquals(set(), rows(tab));
        tap(calendar, cells.get(15));
        assertEquals(set(row(lastMonth, 10)), rows(tab));
        assertFalse(tab.findViewById(R.id.tvTotalDiaries).isShown());

        // A swipe to the left turns to the next month, the current one, where today is picked;
        // the next-month arrow and a swipe to the right go there and back.
        swipe(calendar, 0.9f, 0.1f);
        // The swipe has returned to the current month, so the next-month arrow moves to the month
        // after it, titled from day(1, 1).
        tab.findViewById(R.id.ivNext).performClick();
        Drive.idle(20);
        assertEquals(title(day(1, 1)), text(tab, R.id.tvMonth));
        // A swipe from left to right goes back one month, to the current one, where today is
        // picked again.
        swipe(calendar, 0.1f, 0.9f);
        assertEquals(title(today), text(tab, R.id.tvMonth));
        assertEquals(set(today.get(Calendar.DAY_OF_MONTH), otherDay), marked(calendar, cells));
        assertEquals(set(row(today, 9), row(today, 21)), rows(tab));

        // Opening a listed entry opens it in the write-diary screen.
        RecyclerView list = tab.findViewById(R.id.rvDiaries);
        // Row order is not assumed: the expected id comes from the time shown in the first row,
        // 09:00 for the morning entry and otherwise the evening one.
        String shown = ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().trim();
        list.getChildAt(0).performClick();
        Drive.idle(5);
        Intent open = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(WriteDiary.class.getName(), open.getComponent().getClassName());
        assertEquals(shown.equals("09:00") ? morning : evening, open.getLongExtra("DIARY_ID", -1));

        // Picking the other day and the add button: a new entry for that day.
        tap(calendar, cells.get(otherDay));
        // After the other day is tapped, the list holds only its 10:00 entry.
        assertEquals(set(row(other, 10)), rows(tab));
        Drive.idle(5);
        // The add button, with otherDay picked, starts WriteDiary with DIARY_ID 0 for a new entry
        // and DATE set to the picked day.
        home.findViewById(R.id.iv_add).performClick();
        Drive.idle(5);
        Intent create = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(WriteDiary.class.getName(), create.getComponent().getClassName());
        assertEquals(0, create.getLongExtra("DIARY_ID", 0));
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(create.getLongExtra("DATE", 0));
        assertEquals(otherDay, date.get(Calendar.DAY_OF_MONTH));
        assertEquals(today.get(Calendar.MONTH), date.get(Calendar.MONTH));
    }

    @Test
    public void insightsCountEntriesDaysAndBestStreakAndChartTheChosenPacksMoods() throws Exception {
        // Mood pack 10 is stored before the insights tab loads.
        settings((store, k) -> store.writeIntC(10, k));
        // 30 and 31 January, 1 February: three days in a row over a month's end; 2 February is a gap.
        store(fixed(2025, 1, 30), 10, "a", "ic_p10_e3");
        // Entries b and c fall on the same day, so 31 January counts once among the days.
        store(fixed(2025, 1, 31), 9, "b", "ic_p10_e3");
        // This mood comes from pack 0, yet the bar check below counts it under index 3 together
        // with the two pack-10 e3 moods, which gives a bar of 3.
        store(fixed(2025, 1, 31), 20, "c", "ic_p0_e3");
        store(fixed(2025, 2, 1), 8, "d", "ic_p10_e7");
        store(fixed(2025, 2, 3), 8, "e", "ic_p10_e9");

        View tab = tab(Drive.home(), R.id.iv_insights, InsightsFragment.class).requireView();
        // The three figures are zero-padded to two digits: 5 entries, 4 distinct days (30 and 31
        // January, 1 and 3 February), and a best streak of 3.
        assertEquals("05", text(tab, R.id.valueText));
        assertEquals("04", text(tab, R.id.secondValueText));
        assertEquals("03", text(tab, R.id.thirdValueText));
        List<BarEntry> bars = ((BarChart) tab.findViewById(R.id.barChart)).getData().getDataSet().getEntries();
        float[] heights = new float[10];
        for (BarEntry bar : bars) {
            // Each bar's x is a mood index from 0 to 9; an index with no bar keeps the height 0.
            heights[(int) bar.getX()] = bar.getY();
        }
        assertEquals(Arrays.toString(new float[] {0, 0, 0, 3, 0, 0, 0, 1, 0, 1}), Arrays.toString(heights));
        // The chosen pack (number 10) is shown: its ten moods, one under each bar.
        LinearLayout icons = tab.findViewById(R.id.moodIcons);
        for (int i = 0; i < 10; i++) {
            // Resolves the drawable ic_p10_eN by name and compares it with the resource the shadow
            // records for the icon shown in slot N.
            int expected = Drive.app().getResources().getIdentifier("ic_p10_e" + i, "drawable", Drive.app().getPackageName());
            assertEquals(expected, shadowOf(((ImageView) icons.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void aDatabaseChangeLeavesTheShownDayAndMonthAlone() throws Exception {
        Calendar today = midnight(Calendar.getInstance());
        int otherDay = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        settings((store, k) -> store.writeFlagF(true, k));
        store(today, 9, "Today", "ic_p0_e3");
        store(day(0, otherDay), 9, "Other", "ic_p0_e3");
        store(day(-1, 15), 9, "Last month", "ic_p0_e3");
        View tab = tab(Drive.home(), R.id.iv_calendar, CalendarFragment.class).requireView();
        CalendarView calendar = tab.findViewById(R.id.calendarView);
        Map<Integer, float[]> cells = new HashMap<>();
        // Called here only to fill cells for the tap below.
        marked(calendar, cells);

        // Another day is picked; a new entry on the day shown before must not come back into the list.
        tap(calendar, cells.get(otherDay));
        // The new entry is stored while otherDay is picked; the list must still hold only
        // otherDay's 9:00 row.
        store(today, 20, "Today again", "ic_p0_e3");
        Drive.idle(20);
        assertEquals(set(row(day(0, otherDay), 9)), rows(tab));

        // Another month is shown; a new entry in the month shown before must not replace its marks.
        tab.findViewById(R.id.ivPrevious).performClick();
        Drive.idle(20);
        // The new entry falls in the current month while the previous month is shown, so that
        // month's marks must stay at the 15th alone.
        store(day(0, otherDay), 21, "Other again", "ic_p0_e3");
        Drive.idle(20);
        assertEquals(set(15), marked(calendar, cells));
    }

    @Test
    public void theSameMonthOfAnotherYearLoadsItsOwnMarks() throws Exception {
        Calendar today = midnight(Calendar.getInstance());
        settings((store, k) -> store.writeFlagF(true, k));
        store(today, 9, "This year", "ic_p0_e3");
        // The 10th of the same calendar month one year earlier.
        Calendar yearAgo = day(-12, 10);
        store(yearAgo, 9, "A year ago", "ic_p0_e3");
        CalendarFragment fragment = tab(Drive.home(), R.id.iv_calendar, CalendarFragment.class);
        View tab = fragment.requireView();
        CalendarView calendar = tab.findViewById(R.id.calendarView);
        Map<Integer, float[]> cells = new HashMap<>();
        // Only today is marked, although the year-old entry shares the same month number.
        assertEquals(set(today.get(Calendar.DAY_OF_MONTH)), marked(calendar, cells));

        // A long press on an arrow opens the date picker; the same month a year ago is picked.
        pick(fragment, yearAgo);
        assertEquals(title(yearAgo), text(tab, R.id.tvMonth));
        assertEquals(set(10), marked(calendar, cells));
        assertEquals(set(row(yearAgo, 9)), rows(tab));
    }

    @Test
    public void westOfUtcThePickedDayIsTheDayShown() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The default time zone is global to the JVM, so the finally block restores it for later
        // tests.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            // The 10th of the previous month, stored at 9:00 New York time.
            Calendar tenth = day(-1, 10);
            settings((store, k) -> store.writeFlagF(true, k));
            store(tenth, 9, "Tenth", "ic_p0_e3");
            CalendarFragment fragment = tab(Drive.home(), R.id.iv_calendar, CalendarFragment.class);
            // The picker hands the day as its midnight in UTC, the evening before in New York.
            pick(fragment, tenth);
            assertEquals(title(tenth), text(fragment.requireView(), R.id.tvMonth));
            assertEquals(set(row(tenth, 9)), rows(fragment.requireView()));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void dayAndMonthRangesHoldTheirWholeDaysAcrossAMonthEnd() {
        // The arguments are day, 1-based month and year. The range runs from local midnight on 31
        // January to one millisecond before midnight on 1 February, so the whole day falls inside
        // it across the month end.
        Pair<Long, Long> jan31 = DataTypeExtensionsKt.getDayStartEndTimestamp(31, 1, 2025);
        assertEquals(fixed(2025, 1, 31).getTimeInMillis(), (long) jan31.getFirst());
        assertEquals(fixed(2025, 2, 1).getTimeInMillis() - 1, (long) jan31.getSecond());
        Pair<Long, Long> february = DataTypeExtensionsKt.getMonthStartEndTimestamp(2, 2025);
        assertEquals(fixed(2025, 2, 1).getTimeInMillis(), (long) february.getFirst());
        assertEquals(fixed(2025, 3, 1).getTimeInMillis() - 1, (long) february.getSecond());
        // In 2024, February ends one millisecond before 1 March, so the 29th is included.
        Pair<Long, Long> leapFebruary = DataTypeExtensionsKt.getMonthStartEndTimestamp(2, 2024);
        assertEquals(fixed(2024, 3, 1).getTimeInMillis() - 1, (long) leapFebruary.getSecond());
    }

    @Test
    public void aStreakRunsOverAMonthEndAndAGapDayEndsIt() {
        StreakCalculator streaks = new StreakCalculator();
        // 30, 31 January and 1 February (twice), then a gap on the 2nd, then 3 and 4 February.
        assertEquals(3, streaks.calculateStreak(Arrays.asList(entry(2025, 1, 30, 23), entry(2025, 1, 31, 0),
                entry(2025, 2, 1, 7), entry(2025, 2, 1, 22), entry(2025, 2, 3, 12), entry(2025, 2, 4, 12))));
        // Unsorted, with 28 February missing: two runs of two.
        assertEquals(2, streaks.calculateStreak(Arrays.asList(entry(2025, 3, 2, 9), entry(2025, 2, 26, 9),
                entry(2025, 3, 1, 9), entry(2025, 2, 27, 9))));
        // An empty list gives a streak of 0.
        assertEquals(0, streaks.calculateStreak(new ArrayList<>()));
    }

    // ---------------------------------------------------------------- helpers

    /** Taps a tab in Home's bottom bar and returns the fragment it shows. */
    private static <T extends Fragment> T tab(HomeActivity home, int button, Class<T> type) {
        // Clicks the tab button, waits, and returns the first visible fragment of the type; the
        // test fails if none is visible.
        home.findViewById(button).performClick();
        Drive.idle(30);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is shown");
    }

    /** A long press on the previous-month arrow opens the date picker; the given day is picked in it and confirmed. */
    private static void pick(CalendarFragment fragment, Calendar day) throws Exception {
        // A long press on the previous-month arrow opens the picker in the fragment's child
        // manager.
        fragment.requireView().findViewById(R.id.ivPrevious).performLongClick();
        Drive.idle(10);
        com.google.android.material.datepicker.MaterialDatePicker<?> picker = null;
        // If several pickers are attached, the last one listed is used.
        for (Fragment shown : fragment.getChildFragmentManager().getFragments()) {
            if (shown instanceof com.google.android.material.datepicker.MaterialDatePicker) {
                picker = (com.google.android.material.datepicker.MaterialDatePicker<?>) shown;
            }
        }
        assertNotNull("the date picker opens", picker);
        // The picker's private dateSelector field is read by reflection, so a day can be selected
        // without tapping the picker's grid.
        java.lang.reflect.Field selector = picker.getClass().getDeclaredField("dateSelector");
        selector.setAccessible(true);
        // clear() zeroes every field before the date is set, so the millis are exactly that day's
        // midnight in UTC. In New York that moment falls at 19:00 or 20:00 on the day before.
        Calendar utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((com.google.android.material.datepicker.DateSelector<?>) selector.get(picker)).select(utc.getTimeInMillis());
        // Confirming hands the selection to the fragment's listener.
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Drive.idle(20);
    }

    private static SingletonComponent component() {
        // Casts the app's generated component to SingletonComponent, which gives the DAO and the
        // settings store.
        return (SingletonComponent) ((MyApp) Drive.app()).generatedComponent();
    }

    /** Stores an entry written on the given day at the given hour in the app's database; returns its id. */
    private static long store(Calendar day, int hour, String title, String mood) throws InterruptedException {
        // The hour is set on a copy, so the caller's Calendar keeps its midnight for later row()
        // and title() calls. Diary, created and modified dates all get the same moment.
        Calendar at = (Calendar) day.clone();
        at.set(Calendar.HOUR_OF_DAY, hour);
        DiaryEntity entity = new DiaryEntity();
        entity.setTitle(title);
        entity.setMood(mood);
        entity.setDiaryDate(at.getTimeInMillis());
        entity.setCreatedDate(at.getTimeInMillis());
        entity.setModifiedDate(at.getTimeInMillis());
        DiaryDao dao = SingletonComponent.provideDiaryDao(component());
        // The insert is a suspend call; runBlocking waits for it to finish before the list is
        // read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> dao.addDiary(entity, k));
        // Reads the first list that getDiaries emits and takes the largest id as the new entry's
        // id, which relies on each new id being larger than those stored before it.
        List<DiaryEntity> all = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> kotlinx.coroutines.flow.FlowKt.first(dao.getDiaries(true), k));
        long id = 0;
        for (DiaryEntity stored : all) {
            id = Math.max(id, stored.getId());
        }
        return id;
    }

    /** Stores settings as the app does. The user has rated the app already, so no rate-us sheet comes up. */
    private static void settings(Function2<SettingsStore, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> write) throws InterruptedException {
        SettingsStore store = component().createUserPreferenceRepository();
        // The write passed in runs after this flag write, so it can override the flag.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> store.writeFlagF(true, k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> write.invoke(store, k));
    }

    /** The given day of the month that lies the given number of months from now, at midnight. */
    private static Calendar day(int months, int dayOfMonth) {
        // The month is added while on the 1st, and the day is set afterwards. For example, day(-1,
        // 15) in March gives 15 February at midnight.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, months);
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return midnight(day);
    }

    private static Calendar fixed(int year, int month, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        // The month argument is 1-based and Calendar's is 0-based, so fixed(2025, 1, 30) is 30
        // January 2025.
        day.set(year, month - 1, dayOfMonth);
        return midnight(day);
    }

    private static Calendar midnight(Calendar day) {
        // Zeroes the time fields in place and returns the same object.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static DiaryModel entry(int year, int month, int dayOfMonth, int hour) {
        // Both created and diary dates carry the hour, so an entry at 23:00 and one at 0:00 on the
        // next day still fall on different days for the streak.
        Calendar at = fixed(year, month, dayOfMonth);
        at.set(Calendar.HOUR_OF_DAY, hour);
        DiaryEntity entity = new DiaryEntity();
        entity.setCreatedDate(at.getTimeInMillis());
        entity.setDiaryDate(at.getTimeInMillis());
        return app.mapper.DiaryMapper.toDiaryEntry(entity);
    }

    private static String title(Calendar month) {
        // The title uses US short month names, for example "Jan 2025", matching the tvMonth text
        // the tests compare against.
        return new DateFormatSymbols(Locale.US).getShortMonths()[month.get(Calendar.MONTH)] + " " + month.get(Calendar.YEAR);
    }

    private static String row(Calendar day, int hour) {
        // For example, day 5 at hour 9 gives "05 09:00", the shape that rows() reads back.
        return String.format(Locale.getDefault(), "%02d %02d:00", day.get(Calendar.DAY_OF_MONTH), hour);
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** The entries the calendar's list shows, each as its day of the month and time ("05 09:00"). */
    private static TreeSet<String> rows(View tab) {
        RecyclerView list = tab.findViewById(R.id.rvDiaries);
        // The list is measured and laid out at 480 by 2000 so that it creates its rows; without
        // this, getChildCount can miss entries that were just loaded.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        TreeSet<String> titles = new TreeSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A TreeSet makes the comparison ignore row order, and two rows with the same day and
            // time collapse into one.
            titles.add(text(row, R.id.tv_day).trim() + " " + text(row, R.id.tv_time).trim());
        }
        return titles;
    }

    /**
     * Draws the calendar and reads what a person sees: the day numbers (where each stands goes into
     * cells) and the days that carry a mark (a small dot under the number).
     */
    private static TreeSet<Integer> marked(CalendarView calendar, Map<Integer, float[]> cells) {
        // The canvas is the calendar's own size, so the recorded positions are in the calendar's
        // coordinates.
        Canvas canvas = new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888));
        calendar.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        cells.clear();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            ShadowCanvas.TextHistoryEvent text = drawn.getDrawnTextEvent(i);
            // Every drawn text is parsed as a day number. A number drawn twice, such as a day of a
            // neighbouring month, keeps the position drawn last.
            cells.put(Integer.parseInt(text.text), new float[] {text.x, text.y});
        }
        // The grid is taken to have six rows. With a height of 600, a row is 100, so only dots
        // with a radius under 10 count as marks.
        float cellHeight = calendar.getHeight() / 6f;
        TreeSet<Integer> marked = new TreeSet<>();
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent dot = drawn.getDrawnCircle(i);
            if (dot.radius >= cellHeight * 0.1f) {
                continue; // the picked day's ring
            }
            for (Map.Entry<Integer, float[]> cell : cells.entrySet()) {
                // A dot marks a day when it shares the number's x exactly and its y lies within
                // half a row of the number's y.
                if (cell.getValue()[0] == dot.centerX && Math.abs(cell.getValue()[1] - dot.centerY) < cellHeight / 2) {
                    marked.add(cell.getKey());
                }
            }
        }
        return marked;
    }

    private static int column(CalendarView calendar, float[] cell) {
        // For example, with a width of 700 and a number at x 250, the column is 250 / 100, which
        // gives 2.
        return (int) (cell[0] / (calendar.getWidth() / 7f));
    }

    private static void tap(View view, float[] at) {
        // A down and an up at the same point make a tap on the cell where the number was drawn.
        touch(view, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(view, MotionEvent.ACTION_UP, at[0], at[1]);
        Drive.idle(20);
    }

    private static void swipe(View view, float fromShare, float toShare) {
        // The swipe runs at half the view's height. From 0.9 to 0.1 on a width of 1000, it goes
        // down at 900, moves to 500 and lifts at 100.
        float y = view.getHeight() / 2f;
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() * fromShare, y);
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() * (fromShare + toShare) / 2, y);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() * toShare, y);
        Drive.idle(20);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event carries the current uptime as both its down time and event time, with no meta
        // state, and is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @SafeVarargs
    private static <T extends Comparable<T>> TreeSet<T> set(T... items) {
        // Builds the sorted set that is compared with rows() and marked(); called with no items,
        // it gives an empty set.
        return new TreeSet<>(Arrays.asList(items));
    }
}
