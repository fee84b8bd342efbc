/*
 * Drives the lock and reminder features from Home's settings, as a person would: setting, changing
 * and removing a PIN, recovering it through the security question, editing the reminder, and
 * checking the WorkManager jobs this schedules. Each test gets a Home built in `start()` from the
 * splash's intent, with the test WorkManager in place and the started-activity queue emptied.
 * After that, `Drive.follow` sees only the screens the test's own taps ask for. Helpers such as
 * `tap`, `keypad`, `answer`, `sheet`, `chooseTime` and `chooseDays` stand for a person's steps,
 * and each one idles afterwards so the app's reaction lands before the next check. `stored` reads
 * values straight from the app's preference store, and `runWork` makes a unique work's delay count
 * as met, then waits for the run.
 */
package com.selbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.di.SingletonComponent;
import app.dialog.PermissionDialogFragment;
import app.dialog.PinSuccessDialogFragment;
import com.fenrelix.core.utils.ConstantsKt;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.lock_settings.LockSettings;
import com.selbero.ui.activities.pin_lock.PinLock;
import com.selbero.ui.activities.reminder_settings.ReminderSettings;
import com.selbero.ui.activities.security_question.SecurityQuestion;

import java.util.Calendar;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The PIN lock, the security question and the reminder, driven from the start through Settings. */
@RunWith(RobolectricTestRunner.class)
public class LockReminderTest {
    /**
     * Kept as a controller, not an activity, so `returnToApp` can drive Home through pause, stop
     * and restart.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void start() {
        // The merged manifest of a real build starts WorkManager; here its test form stands in.
        WorkManagerTestInitHelper.initializeTestWorkManager(Drive.app());
        // The test WorkManager has to exist before Home is built, because its start can enqueue
        // reminder work. The Home intent comes from the splash run.
        home = Robolectric.buildActivity(HomeActivity.class, Drive.splash()).setup();
        Drive.idle(10);
        // Dialogs offered on start, such as the rate sheet or the permission dialog, are cancelled
        // so each test starts from a bare Home.
        for (DialogFragment offer : Drive.dialogs(home.get())) {
            offer.getDialog().cancel();
        }
        Drive.idle(2);
        // Forgets the intents queued during start, so the first `Drive.follow` sees the screen the
        // test itself opened.
        drain();
    }

    @After
    public void lockOff() {
        // The lock flag is a Kotlin top-level value that outlives a test, so it is cleared after
        // each one.
        ConstantsKt.setDiaryLockEnabled(false);
    }

    // ---- lock ----

    @Test
    public void setPinWithQuestionTurnsTheLockOn() throws Exception {
        setPin("1234", "Blue");
        assertEquals(true, stored(ConstantsKt.getLOCK_ENABLED()));
        assertEquals("1234", stored(ConstantsKt.getUSER_PIN_CODE()));
        assertEquals("Blue", stored(ConstantsKt.getSECURITY_ANSWER()));
        // Question 1 is the second row of the popup, the row `setPin` taps.
        assertEquals(1, stored(ConstantsKt.getSECURITY_QUESTION()));
        LockSettings lock = lockSettings();
        assertTrue(((CompoundButton) lock.findViewById(R.id.sw_pin_lock)).isChecked());
        // The theme row is shown once the lock is on.
        assertTrue(lock.findViewById(R.id.tv_theme).isShown());
    }

    @Test
    public void returningToTheAppAsksForThePin() throws Exception {
        setPin("1234", "Blue");
        PinLock pin = returnToApp();
        // A wrong PIN swaps the title for an error string and keeps the lock open. The right one
        // finishes it.
        keypad(pin, "9999");
        assertEquals(pin.getString(2131952160), title(pin));
        assertFalse(pin.isFinishing());
        keypad(pin, "1234");
        assertTrue(pin.isFinishing());

        // Back leaves the app with its screens: the lock shares their task and ends it.
        PinLock again = returnToApp();
        // Back finishes the lock. The launch mode is also checked to be the standard one, so the
        // lock opens in the task of the screens that started it.
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(again.isFinishing());
        ActivityInfo info = Drive.app().getPackageManager().getActivityInfo(new ComponentName(Drive.app(), PinLock.class), 0);
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, info.launchMode);
    }

    @Test
    public void changePinThenTurnTheLockOff() throws Exception {
        setPin("1234", "Blue");
        LockSettings lock = lockSettings();
        // With a PIN set, the set-PIN row asks for a new one twice. The success dialog then saves
        // it.
        tap(lock, R.id.tvSetPin);
        PinLock change = Drive.follow(PinLock.class);
        keypad(change, "4321");
        keypad(change, "4321");
        successDialogEnds(change);
        assertEquals("4321", stored(ConstantsKt.getUSER_PIN_CODE()));

        // With the lock on, its row asks for the current PIN. The old "1234" is refused, and
        // "4321" turns the lock off and unchecks the switch.
        tap(lock, R.id.tvPinLock);
        PinLock off = Drive.follow(PinLock.class);
        keypad(off, "1234");
        assertEquals(off.getString(2131952160), title(off));
        keypad(off, "4321");
        assertTrue(off.isFinishing());
        assertEquals(false, stored(ConstantsKt.getLOCK_ENABLED()));
        assertFalse(((CompoundButton) lockSettings().findViewById(R.id.sw_pin_lock)).isChecked());
    }

    @Test
    public void forgotPinAsksTheAnswerThenANewPinUnlocks() throws Exception {
        setPin("1234", "Blue");
        PinLock pin = returnToApp();
        tap(pin, R.id.tvForgotPassword);
        SecurityQuestion forgot = Drive.follow(SecurityQuestion.class);
        answer(forgot, "Red");
        // A wrong answer shows the error line and starts no screen.
        assertTrue(forgot.findViewById(R.id.tv_wrong_ans).isShown());
        assertNull(shadowOf(Drive.app()).getNextStartedActivity());

        // " blue " is accepted against the stored "Blue", so the check ignores case and
        // surrounding spaces.
        answer(forgot, " blue ");
        PinLock reset = Drive.follow(PinLock.class);
        keypad(reset, "5678");
        keypad(reset, "5678");
        // After the new PIN is entered twice, the question screen comes back to confirm the answer
        // before the save.
        SecurityQuestion confirm = Drive.follow(SecurityQuestion.class);
        answer(confirm, "Blue");
        successDialogEnds(confirm);
        assertEquals("5678", stored(ConstantsKt.getUSER_PIN_CODE()));

        // The PinLock left waiting since the return now refuses the old PIN and accepts only the
        // new one.
        keypad(pin, "1234");
        assertFalse(pin.isFinishing());
        keypad(pin, "5678");
        assertTrue(pin.isFinishing());
    }

    @Test
    public void pinSetupRefusesAMismatchAndTheSuccessDialogCannotBeCancelled() throws Exception {
        tap(home.get(), R.id.iv_settings);
        tap(home.get(), R.id.iv_lock_settings_bg);
        LockSettings lock = Drive.follow(LockSettings.class);
        tap(lock, R.id.tvPinLock);
        PinLock pin = Drive.follow(PinLock.class);
        keypad(pin, "2468");
        // After the first entry the title asks for the PIN again. A different second entry shows a
        // mismatch title and starts nothing.
        assertEquals(pin.getString(2131951760), title(pin));
        keypad(pin, "5678");
        assertEquals(pin.getString(2131952035), title(pin));
        assertNull(shadowOf(Drive.app()).getNextStartedActivity());
        // Typing the first PIN again then goes on to the question, so the first entry is kept
        // after a mismatch.
        keypad(pin, "2468");
        SecurityQuestion confirm = Drive.follow(SecurityQuestion.class);
        answer(confirm, "Blue");
        DialogFragment dialog = Drive.dialogs(confirm).get(0);
        assertTrue(dialog instanceof PinSuccessDialogFragment);
        // Back and a tap outside leave the dialog up; it ends by itself and the save runs.
        dialog.getDialog().onBackPressed();
        dialog.getDialog().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.getDialog().isShowing());
        successDialogEnds(confirm);
        assertEquals("2468", stored(ConstantsKt.getUSER_PIN_CODE()));
        assertEquals(true, stored(ConstantsKt.getLOCK_ENABLED()));
    }

    // ---- reminder ----

    @Test
    public void reminderSettingsStoreAndShowTheirChoices() throws Exception {
        ReminderSettings reminder = reminderSettings();
        CompoundButton onOff = reminder.findViewById(R.id.reminder_switch);
        // The reminder is on at first. Tapping the row turns it off and on, and each change is
        // stored.
        assertTrue(onOff.isChecked());
        tap(reminder, R.id.tv_reminder);
        assertFalse(onOff.isChecked());
        assertEquals(false, stored(ConstantsKt.getREMINDER_ENABLED()));
        tap(reminder, R.id.tv_reminder);
        assertEquals(true, stored(ConstantsKt.getREMINDER_ENABLED()));
        // No grant yet: the app explains, and OK opens the app's settings page.
        DialogFragment ask = Drive.dialogs(reminder).get(0);
        assertTrue(ask instanceof PermissionDialogFragment);
        tap(ask.getDialog().findViewById(R.id.tv_ok));
        assertNotNull(shadowOf(reminder).getLastIntentSenderRequest());
        // There the person allows notifications.
        shadowOf(Drive.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        chooseTime(reminder, "7", "30", R.id.rb_pm);
        // For 7:30 with PM picked, the stored form is "7:30:1", and the screen shows "07:30 PM".
        assertEquals("7:30:1", stored(ConstantsKt.getREMINDER_TIME()));
        assertEquals("07:30 PM", text(reminder, R.id.tv_time_value));

        chooseDays(reminder, Calendar.MONDAY, Calendar.FRIDAY);
        // Seven flags, Sunday first, joined by '#'. Monday and Friday are true at positions 1 and
        // 5.
        assertEquals("false#true#false#false#false#true#false", stored(ConstantsKt.getREMINDER_REPEAT_DAYS()));
        assertEquals(reminder.getString(R.string.monday) + ", " + reminder.getString(R.string.friday), text(reminder, R.id.tv_reminder_days_value));

        DialogFragment phrase = sheet(reminder, R.id.tv_reminder_phrase);
        ((EditText) phrase.getDialog().findViewById(R.id.et_description)).setText("  ");
        tap(phrase.getDialog().findViewById(R.id.tv_save));
        // A blank phrase is refused with a toast and the sheet stays open. A real phrase is stored
        // and shown in the row.
        assertEquals(reminder.getString(2131952059), ShadowToast.getTextOfLatestToast());
        assertTrue(phrase.getDialog().isShowing());
        ((EditText) phrase.getDialog().findViewById(R.id.et_description)).setText("Time to write");
        tap(phrase.getDialog().findViewById(R.id.tv_save));
        assertEquals("Time to write", stored(ConstantsKt.getREMINDER_PHRASE()));
        assertEquals("Time to write", text(reminder, R.id.tv_reminder_phrase_value));
    }

    @Test
    public void scheduledReminderShowsThePhraseOnChosenDaysOnly() throws Exception {
        shadowOf(Drive.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ReminderSettings reminder = reminderSettings();
        // `Calendar.DAY_OF_WEEK` runs from SUNDAY = 1 to SATURDAY = 7.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        chooseTime(reminder, "7", "30", R.id.rb_am);
        DialogFragment phrase = sheet(reminder, R.id.tv_reminder_phrase);
        ((EditText) phrase.getDialog().findViewById(R.id.et_description)).setText("Time to write");
        tap(phrase.getDialog().findViewById(R.id.tv_save));

        // `today % 7 + 1` is tomorrow: Saturday 7 gives 1 (Sunday), and Monday 2 gives 3. With
        // only that day chosen, a run today posts nothing.
        chooseDays(reminder, today % 7 + 1);
        runReminder();
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());

        // With today chosen, one run posts a single notification whose title holds the phrase. Its
        // tap intent opens WriteDiary.
        chooseDays(reminder, today);
        runReminder();
        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        Notification note = shown.get(0);
        assertTrue(String.valueOf(note.extras.getCharSequence(Notification.EXTRA_TITLE)).contains("Time to write"));
        Intent tapped = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals("com.selbero.ui.activities.write_diary.WriteDiary", tapped.getComponent().getClassName());
    }

    @Test
    public void appReminderKeepsTitleAndTextApartOnEveryRun() throws Exception {
        shadowOf(Drive.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        List<String> titles = List.of(Drive.app().getString(R.string.are_you_happy_or_sad_app_reminder_notification_title),
                Drive.app().getString(R.string.how_about_writing_in_diary_app_reminder_notification_title),
                Drive.app().getString(R.string.today_wrote_in_diary_app_reminder_notification_title));
        // With notifications allowed the start schedules it two days on; each run schedules the next.
        Robolectric.buildActivity(HomeActivity.class, Drive.splash()).setup();
        Drive.idle(10);
        for (int run = 0; run < 2; run++) {
            runWork("reminder_730");
            List<Notification> shown = shadowOf(notifications()).getAllNotifications();
            Notification note = shown.get(shown.size() - 1);
            // The text, not the title, must be one of the three reminder strings. The cancel
            // clears the shade, so the next run's notification is the last one found.
            assertTrue(titles.contains(String.valueOf(note.extras.getCharSequence(Notification.EXTRA_TEXT))));
            notifications().cancelAll();
        }
    }

    @Test
    public void reminderIsScheduledForTheNextChosenTime() throws Exception {
        shadowOf(Drive.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ReminderSettings reminder = reminderSettings();
        Calendar now = Calendar.getInstance();
        // An hour from now, and an hour ago (tomorrow), each typed as the sheet asks: 12-hour clock.
        for (int shift : new int[] {1, -1}) {
            Calendar at = (Calendar) now.clone();
            at.add(Calendar.HOUR_OF_DAY, shift);
            // `Calendar.HOUR` is 0 for midnight and for noon, and the sheet takes 12 there. At
            // 00:15 the sheet is given "12" with AM.
            int hour = at.get(Calendar.HOUR) == 0 ? 12 : at.get(Calendar.HOUR);
            chooseTime(reminder, String.valueOf(hour), String.valueOf(at.get(Calendar.MINUTE)), at.get(Calendar.AM_PM) == Calendar.PM ? R.id.rb_pm : R.id.rb_am);
            // Seconds are dropped to match a time set by hour and minute. A target still before
            // now moves one day on.
            at.set(Calendar.SECOND, 0);
            if (at.before(now)) {
                at.add(Calendar.DAY_OF_MONTH, 1);
            }
            // The expected delay is measured from now. `assertDelay` allows two minutes of slack,
            // which also covers the milliseconds left in `at`.
            assertDelay(at.getTimeInMillis() - System.currentTimeMillis(), userReminder().getInitialDelayMillis());
        }
    }

    @Test
    public void homeSchedulesTheStoredPmTimeInTheAfternoon() throws Exception {
        // Reminder off, 11:45 PM chosen, reminder on without the notification grant: nothing waits.
        ReminderSettings reminder = reminderSettings();
        // The reminder is switched off, 11:45 PM is chosen, then it is switched back on without a
        // grant, and the permission dialog is cancelled.
        tap(reminder, R.id.tv_reminder);
        chooseTime(reminder, "11", "45", R.id.rb_pm);
        tap(reminder, R.id.tv_reminder);
        Drive.dialogs(reminder).get(0).getDialog().cancel();
        Drive.idle(5);
        // Any work of that name must be finished (an empty list also passes), so nothing is left
        // waiting.
        for (WorkInfo work : WorkManager.getInstance(Drive.app()).getWorkInfosForUniqueWork("reminder_1996").get()) {
            assertTrue(work.getState().isFinished());
        }

        // Notifications allowed, the next start of the app schedules the stored time.
        shadowOf(Drive.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A new start with the grant in place enqueues the stored time.
        Robolectric.buildActivity(HomeActivity.class, Drive.splash()).setup();
        Drive.idle(20);
        Calendar at = Calendar.getInstance();
        // 11:45 PM is 23:45 on the 24-hour clock, today if that is still ahead, otherwise
        // tomorrow.
        at.set(Calendar.HOUR_OF_DAY, 23);
        at.set(Calendar.MINUTE, 45);
        at.set(Calendar.SECOND, 0);
        if (at.before(Calendar.getInstance())) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        WorkInfo work = userReminder();
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertDelay(at.getTimeInMillis() - System.currentTimeMillis(), work.getInitialDelayMillis());
    }

    @Test
    public void firstDayOfWeekSheetStoresTheChoice() throws Exception {
        tap(home.get(), R.id.iv_settings);
        DialogFragment days = null;
        tap(home.get(), R.id.iv_datetime_format_bg);
        // This sheet is shown from inside a fragment, so it lives in that fragment's child
        // manager. `Drive.dialogs`, which reads only the activity's manager, would not find it, so
        // each child manager is searched.
        for (androidx.fragment.app.Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment) {
                    days = (DialogFragment) child;
                }
            }
        }
        assertNotNull(days);
        tap(days.getDialog().findViewById(R.id.rb_monday));
        tap(days.getDialog().findViewById(R.id.tv_save));
        assertEquals("MONDAY", stored(ConstantsKt.getFIRST_DAY_OF_WEEK()));
    }

    // ---- steps a person takes ----

    private void setPin(String digits, String answer) throws Exception {
        // Settings tab, then the lock row, then the PIN row. The PIN is typed twice, after which
        // PinLock must finish and hand over to the question screen.
        tap(home.get(), R.id.iv_settings);
        tap(home.get(), R.id.iv_lock_settings_bg);
        LockSettings lock = Drive.follow(LockSettings.class);
        tap(lock, R.id.tvPinLock);
        PinLock pin = Drive.follow(PinLock.class);
        keypad(pin, digits);
        keypad(pin, digits);
        assertTrue(pin.isFinishing());
        SecurityQuestion question = Drive.follow(SecurityQuestion.class);
        tap(question, R.id.tv_security_question);
        PopupWindow popup = shadowOf(Drive.app()).getLatestPopupWindow();
        ViewGroup rows = popup.getContentView().findViewById(R.id.recycler_view);
        // The popup's list has no row views until it is measured and laid out, up to 1920 pixels
        // high.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // Row 1 is the second question, stored as question 1.
        tap(rows.getChildAt(1));
        answer(question, answer);
        successDialogEnds(question);
    }

    /**
     * Taps through Settings each time, so the screen returned reflects what is currently stored.
     */
    private LockSettings lockSettings() {
        tap(home.get(), R.id.iv_settings);
        tap(home.get(), R.id.iv_lock_settings_bg);
        return Drive.follow(LockSettings.class);
    }

    private ReminderSettings reminderSettings() {
        tap(home.get(), R.id.iv_settings);
        tap(home.get(), R.id.iv_reminder_bg);
        return Drive.follow(ReminderSettings.class);
    }

    /** Leaves the app and comes back after the lock's pause. */
    private PinLock returnToApp() {
        // Queued intents are cleared first, so the `follow` below finds the PinLock started on
        // coming back.
        drain();
        // Stopped, then 15 idle steps of at least 100 ms of looper time each, before restart and
        // resume. That is how the app sees a return after a pause.
        home.pause().stop();
        Drive.idle(15);
        home.restart().start().resume();
        Drive.idle(5);
        return Drive.follow(PinLock.class);
    }

    private static void keypad(PinLock pin, String digits) {
        // Each digit clicks every key whose text equals that digit. A character with no matching
        // key clicks nothing.
        ViewGroup keys = pin.findViewById(R.id.pinLockView);
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                TextView key = (TextView) keys.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                }
            }
        }
        Drive.idle(5);
    }

    private static void answer(SecurityQuestion screen, String text) {
        ((EditText) screen.findViewById(R.id.et_answer)).setText(text);
        // The answer is set directly in the field, then saved.
        tap(screen, R.id.tv_save);
    }

    /** The success dialog shows, closes by itself and its save runs. */
    private static void successDialogEnds(FragmentActivity screen) {
        List<DialogFragment> shown = Drive.dialogs(screen);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof PinSuccessDialogFragment);
        // No tap closes the success dialog. Thirty idle steps give it time to close by itself,
        // save and finish its screen.
        Drive.idle(30);
        assertTrue(Drive.dialogs(screen).isEmpty());
        assertTrue(screen.isFinishing());
    }

    private static void chooseTime(ReminderSettings reminder, String hour, String minute, int amPm) {
        // The time sheet takes the hour and minute as typed text, on a 12-hour clock, with AM or
        // PM chosen by radio button.
        DialogFragment time = sheet(reminder, R.id.tv_time);
        ((EditText) time.getDialog().findViewById(R.id.et_hour)).setText(hour);
        ((EditText) time.getDialog().findViewById(R.id.et_minute)).setText(minute);
        tap(time.getDialog().findViewById(amPm));
        tap(time.getDialog().findViewById(R.id.tv_save));
        Drive.idle(5);
    }

    /** Ticks only the given days (Calendar.SUNDAY ... SATURDAY) in the repeat-days sheet. */
    private static void chooseDays(ReminderSettings reminder, int... days) {
        DialogFragment sheet = sheet(reminder, R.id.tv_reminder_days);
        // Box order follows `Calendar`, so day d uses `boxes[d - 1]`.
        int[] boxes = {R.id.cb_sunday, R.id.cb_monday, R.id.cb_tuesday, R.id.cb_wednesday, R.id.cb_thursday, R.id.cb_friday, R.id.cb_saturday};
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            boolean wanted = false;
            for (int d : days) {
                wanted |= d == day;
            }
            CompoundButton box = sheet.getDialog().findViewById(boxes[day - 1]);
            // Only boxes whose state differs are clicked, so days not listed get unticked. Calling
            // it with no days unticks all seven.
            if (box.isChecked() != wanted) {
                box.performClick();
            }
        }
        tap(sheet.getDialog().findViewById(R.id.tv_save));
        Drive.idle(5);
    }

    private static DialogFragment sheet(FragmentActivity screen, int row) {
        // The tapped row must open exactly one dialog, which is returned.
        tap(screen, row);
        List<DialogFragment> shown = Drive.dialogs(screen);
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /** The user reminder's delay has come: WorkManager runs it as it would at that time. */
    private void runReminder() throws Exception {
        // The user reminder's unique work, run now.
        runWork("reminder_1996");
    }

    private static void runWork(String name) throws Exception {
        Drive.idle(5);
        // Exactly one work of that name must exist and be waiting before its delay is marked as
        // met.
        List<WorkInfo> works = WorkManager.getInstance(Drive.app()).getWorkInfosForUniqueWork(name).get();
        assertEquals(1, works.size());
        WorkInfo work = works.get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        WorkManagerTestInitHelper.getTestDriver(Drive.app()).setInitialDelayMet(work.getId());
        // A run that ended is replaced by the next day's run, which drops it.
        for (int i = 0; i < 50; i++) {
            // Polls up to 50 steps until the run succeeds or its info is gone. Info can vanish
            // because each run schedules the next day's work under the same name.
            WorkInfo now = WorkManager.getInstance(Drive.app()).getWorkInfoById(work.getId()).get();
            if (now == null || now.getState() == WorkInfo.State.SUCCEEDED) {
                break;
            }
            Drive.idle(1);
        }
        Drive.idle(5);
    }

    private static WorkInfo userReminder() throws Exception {
        Drive.idle(5);
        // The user reminder is kept as exactly one unique work, whose delay and state the tests
        // read.
        List<WorkInfo> works = WorkManager.getInstance(Drive.app()).getWorkInfosForUniqueWork("reminder_1996").get();
        assertEquals(1, works.size());
        return works.get(0);
    }

    private static void assertDelay(long expected, long actual) {
        // Two minutes (120,000 ms) either way, which covers the time between the test's clock
        // reading and the app's.
        assertTrue("delay " + actual + " is about " + expected, Math.abs(expected - actual) < 120_000);
    }

    private static NotificationManager notifications() {
        return Drive.app().getSystemService(NotificationManager.class);
    }

    private static String title(PinLock pin) {
        return text(pin, R.id.tvPinTitle);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    private static void tap(View view) {
        assertNotNull(view);
        boolean heard = view.performClick();
        // `performClick` returns false when no click listener is set. A CompoundButton still
        // toggles in that case, so it passes.
        assertTrue(heard || view instanceof CompoundButton);
        Drive.idle(5);
    }

    /** Forgets the screens asked for so far (the start's permission request, screens left behind). */
    private static void drain() {
        // Each call takes one intent off the queue, until it is empty.
        while (shadowOf(Drive.app()).getNextStartedActivity() != null) {
            Drive.idle(0);
        }
    }

    /** A stored setting, read from the app's own preferences store. */
    private static Object stored(Preferences.Key<?> key) throws Exception {
        // The idle lets pending preference writes finish before the read.
        Drive.idle(5);
        SingletonComponent app = (SingletonComponent) ((MyApp) Drive.app()).generatedComponent();
        // The first value the store's data flow emits, read while blocking the test thread.
        Preferences prefs = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(app.createUserPreferenceRepository().getStore().getData(), continuation));
        // Null when the key has never been written.
        return prefs.get(key);
    }
}
