/*
 * Drives the write-diary screen as a user does, starting from Home: taps, bottom sheets, dialogs,
 * the date picker, the image picker result and the emoji popup. It checks the outcome against rows
 * read with plain SQL from the app's own Room database. Helpers open the screen (plus, plusHeld,
 * entry), find a fragment at any depth (shown) and tap list rows once they have loaded (tapRow).
 * editorReady and script let the tests see the editor's JavaScript calls. Every step is followed
 * by Drive.idle so that posted work and background loads finish before the next assertion.
 */
package com.selbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrelix.core.enums.BulletType;
import com.fenrelix.core.enums.FontType;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.data.source.local.AppDB;
import com.selbero.databinding.BottomSheetBulletsBinding;
import com.selbero.databinding.BottomSheetFontsBinding;
import com.selbero.databinding.BottomSheetTextFormattingBinding;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.write_diary.WriteDiary;

import app.bullets.BulletsBottomSheet;
import app.ui.models.DiaryBackgroundModel;
import app.ui.models.TextBulletModel;
import app.ui.models.TextFontModel;
import app.di.SingletonComponent;
import app.dialog.DeleteDialogFragment;
import app.dialog.DiscardDialogFragment;
import app.textformatting.TextFormattingBottomSheet;
import databinding.WriteDiaryBinding;
import diary.DiaryBackgroundsBottomSheet;
import ui.diaryfonts.DiaryFontsBottomSheet;
import ui.watchad.WatchAdDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The write-diary screen, reached from Home as a person gets there, against the app's own Room database. */
@RunWith(RobolectricTestRunner.class)
public class WriteDiaryTest {
    /**
     * Each background model's type in list order, recorded before the test; index i here matches
     * index i of ConstantsKt.getDiaryBackgrounds().
     */
    private final List<ThemeType> backgroundTypes = new ArrayList<>();

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time before it
     * records the current types.
     */
    @Before
    public void keepLocks() {
        for (DiaryBackgroundModel model : ConstantsKt.getDiaryBackgrounds()) {
            backgroundTypes.add(model.type);
        }
    }

    @After
    public void restoreLocks() {
        // Puts each recorded type back on the model at the same index, so a test that turns every
        // background FREE leaves the locks as they were for later tests. This relies on the list
        // keeping its order and size during the test.
        for (int i = 0; i < backgroundTypes.size(); i++) {
            ConstantsKt.getDiaryBackgrounds().get(i).type = backgroundTypes.get(i);
        }
    }

    /** The app's own Room database, as its Hilt component holds it. */
    private static AppDB db() {
        // Gets the database from the provider held by the app's generated singleton component, so
        // the SQL below reads the instance the app's code is given.
        return (AppDB) ((SingletonComponent) ((MyApp) Drive.app()).generatedComponent()).appDbProvider.get();
    }

    /** Stored rows, oldest first: id, title, mood, diaryDate, font, fontSize, fontColor, justification, bold, background. */
    private static List<String[]> rows() {
        // Rows come out ordered by diaryDate, so index 0 is the earliest-dated entry and, after
        // one save, the only one.
        List<String[]> rows = new ArrayList<>();
        // Try-with-resources closes the cursor even when a column read throws.
        try (Cursor c = db().getOpenHelper().getReadableDatabase().query(
                "SELECT id, title, mood, diaryDate, font, fontSize, fontColor, justification, bold, background FROM diaries ORDER BY diaryDate")) {
            while (c.moveToNext()) {
                // Sized by the cursor's column count, ten for this query, in the order the javadoc
                // lists. Every value is read as text, so a stored flag is compared as "1" and a
                // font size as "2".
                String[] row = new String[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = c.getString(i);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private static WriteDiaryBinding binding(WriteDiary diary) {
        // getBinding gives the general binding type, and the cast exposes this screen's generated
        // view fields.
        return (WriteDiaryBinding) diary.getBinding();
    }

    /** Home's "+" opens a new entry. */
    private static WriteDiary plus(HomeActivity home) {
        home.findViewById(R.id.iv_add).performClick();
        // Idles so the click's posted work can start the next screen before Drive.follow looks for
        // it.
        Drive.idle(3);
        return Drive.follow(WriteDiary.class);
    }

    /** Home's "+" opens a new entry, held by its controller so the test can end it as the system does. */
    private static ActivityController<WriteDiary> plusHeld(HomeActivity home) {
        home.findViewById(R.id.iv_add).performClick();
        Drive.idle(3);
        // Takes the started intent directly instead of going through Drive.follow, so the test
        // owns the ActivityController and can later pause, stop or destroy the screen itself.
        Intent intent = shadowOf(Drive.app()).getNextStartedActivity();
        // Fails at once if the tap started some screen other than WriteDiary.
        assertEquals(WriteDiary.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and makes the window visible, as a real
        // launch would.
        ActivityController<WriteDiary> controller = Robolectric.buildActivity(WriteDiary.class, intent).setup();
        Drive.idle(10);
        return controller;
    }

    /** Writes an entry through "+": its title, then Save. */
    private static void write(HomeActivity home, String title) {
        WriteDiary diary = plus(home);
        // Only the title is filled, which is enough for Save to store a row.
        binding(diary).etTitle.setText(title);
        binding(diary).tvSave.performClick();
        Drive.idle(15);
        // A finishing screen means Save went through; the idle above lets the database write land
        // before later rows() calls.
        assertTrue("the screen closes after Save", diary.isFinishing());
    }

    /** Home's list entry at a position opens the entry, as a tap on it does. */
    private static WriteDiary entry(HomeActivity home, int position) {
        // Idles first so Home's list receives its data before it is laid out.
        Drive.idle(10);
        RecyclerView list = home.findViewById(R.id.rvListing);
        assertNotNull("Home's list", list);
        // RecyclerView only creates view holders for laid-out positions, so without this manual
        // measure and layout at 1080 by 4000 findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("Home lists an entry at " + position, row);
        row.itemView.performClick();
        Drive.idle(5);
        return Drive.follow(WriteDiary.class);
    }

    /** The shown fragment of a type, in the screen or in a sheet it shows. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        // Depth-first search that checks a fragment before its children. A sheet's inner page,
        // such as the backgrounds fragment in a tab, is found the same way as a top-level dialog.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
            // Only added fragments are searched inside, since getChildFragmentManager throws on a
            // fragment that is not attached.
            T inner = fragment.isAdded() ? shown(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        // Null when nothing matches; callers either assert non-null or, as after Back with no
        // changes, expect null.
        return null;
    }

    /** Watch video on the shown watch-ad dialog: the ads stand-in fills none, so it comes back saying thanks; its button is tapped. */
    private static void watchFindsNoAdThenThanks(FragmentManager manager) {
        WatchAdDialog offer = shown(manager, WatchAdDialog.class);
        // The tap works through the dialog's own view, which requireView gives only while its view
        // exists.
        offer.requireView().findViewById(R.id.tv_watch_video).performClick();
        Drive.idle(20);
        // Looked up again after idling, because the thanks dialog is a separate WatchAdDialog
        // instance that replaces the offer.
        WatchAdDialog thanks = shown(manager, WatchAdDialog.class);
        // Both conditions are needed: a new instance proves the dialog was replaced, and the
        // static noAdsPurchased flag proves it took the no-ad path.
        assertTrue("no ad filled: the dialog comes back saying thanks", thanks != offer && WatchAdDialog.noAdsPurchased);
        // Tapping the thanks dialog's button is what the tests that follow treat as freeing every
        // locked item.
        thanks.requireView().findViewById(R.id.tv_watch_video).performClick();
        Drive.idle(10);
    }

    /** Taps a row of a list once its items have come (they load in the background). */
    private static void tapRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = null;
        // Polls up to 40 times, idling once and laying out again each time, because items arrive
        // from a background load.
        for (int step = 0; row == null && step < 40; step++) {
            Drive.idle(1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 3000);
            row = list.findViewHolderForAdapterPosition(position);
        }
        // The message separates causes. For example, asking for row 5 of a three-item list reads
        // "row 5 of 3 rows", while a list that was never wired reads "no adapter".
        assertNotNull("row " + position + " of " + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount() + " rows")
                + (list.getLayoutManager() == null ? ", no layout manager" : ""), row);
        row.itemView.performClick();
        Drive.idle(3);
    }

    /** The editor's page has loaded (a WebView under Robolectric loads none), so its script calls run. */
    private static void editorReady(WriteDiaryBinding b) {
        // Calls the client the app set on the WebView directly, as if the asset page had finished.
        // Call it after setup and before any assertion on script().
        shadowOf(b.etDescription).getWebViewClient().onPageFinished(b.etDescription, "file:///android_asset/editor.html");
    }

    private static String script(WriteDiaryBinding b) {
        // Only the last evaluated script is kept, and each new call replaces it. String.valueOf
        // turns "none yet" into "null", so contains() and the assertion messages never hit a null.
        return String.valueOf(shadowOf(b.etDescription).getLastEvaluatedJavascript());
    }

    @Test
    public void newEntryWithMoodAndDateIsStoredAndListed() {
        HomeActivity home = Drive.home();
        // Held by its controller, because after Save this test destroys the screen itself.
        ActivityController<WriteDiary> held = plusHeld(home);
        WriteDiary diary = held.get();
        WriteDiaryBinding b = binding(diary);
        b.etTitle.setText("First day");
        b.etDescription.setHtml("<p>It rained.</p>");
        b.ivMood.performClick();
        Drive.idle(3);
        RecyclerView moods = diary.getMoodPopup().getBinding().rvMoods;
        // The popup's list must have items before row 1 can be tapped.
        assertTrue("the mood popup lists moods", moods.getAdapter().getItemCount() > 0);
        tapRow(moods, 1);
        // Choosing a mood closes the popup.
        assertFalse(diary.getMoodPopup().isShowing());

        b.tvDate.performClick();
        Drive.idle(3);
        // The picker is a dialog fragment in the screen's support manager, so shown finds it like
        // the app's own dialogs.
        com.google.android.material.datepicker.MaterialDatePicker<?> picker = shown(diary.getSupportFragmentManager(), com.google.android.material.datepicker.MaterialDatePicker.class);
        assertNotNull("the date picker is shown", picker);
        RecyclerView months = picker.getDialog().findViewById(com.google.android.material.R.id.mtrl_calendar_months);
        // Only the first month page is used, and it is the page the picker shows first.
        ViewGroup month = months.getChildAt(0).findViewById(com.google.android.material.R.id.month_grid);
        android.widget.GridView grid = (android.widget.GridView) month;
        int dayOne = -1;
        // The first day's cell index depends on how many cells come before it in the grid, so it
        // is found by its text "1" instead of a fixed index.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("1".equals(String.valueOf(((TextView) grid.getChildAt(i)).getText()))) {
                dayOne = i;
                break;
            }
        }
        // The adapter position adds the first visible position, because GridView's children cover
        // only its visible cells.
        grid.performItemClick(grid.getChildAt(dayOne), grid.getFirstVisiblePosition() + dayOne, 0);
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Drive.idle(3);
        // The picker's selection is milliseconds at UTC midnight, so reading it in a UTC calendar
        // always gives day 1, whatever the default zone.
        long picked = (Long) picker.getSelection();
        java.util.Calendar day = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        day.setTimeInMillis(picked);
        assertEquals("the first of the month is picked", 1, day.get(java.util.Calendar.DAY_OF_MONTH));

        b.tvSave.performClick();
        assertTrue(diary.isFinishing());
        // the system destroys the finished screen at once, its view model with it
        held.pause().stop().destroy();
        Drive.idle(15);
        // By now the destroyed screen's write must have reached the database: exactly one row.
        List<String[]> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("First day", rows.get(0)[1]);
        // Column 2 is mood; any non-empty value passes, since only the second mood row was tapped.
        assertFalse("a mood is stored", rows.get(0)[2].isEmpty());
        // The stored date is read in the default zone. Both the day of month and the month must
        // match the pick, which checks that the date went through unchanged.
        java.util.Calendar stored = java.util.Calendar.getInstance();
        stored.setTimeInMillis(Long.parseLong(rows.get(0)[3]));
        assertEquals("the entry is dated the picked day", 1, stored.get(java.util.Calendar.DAY_OF_MONTH));
        assertEquals(day.get(java.util.Calendar.MONTH), stored.get(java.util.Calendar.MONTH));
        RecyclerView list = home.findViewById(R.id.rvListing);
        // Idles so Home's list can pick up the new row before its adapter is counted.
        Drive.idle(10);
        assertEquals("Home lists the entry", 1, list.getAdapter().getItemCount());
    }

    @Test
    public void savedEntryEditsAsUpdateThenDeletes() {
        HomeActivity home = Drive.home();
        write(home, "Draft");
        // The generated id of the only row, kept to prove that the later edit updates this row
        // instead of adding one.
        long id = Long.parseLong(rows().get(0)[0]);

        WriteDiary diary = entry(home, 0);
        WriteDiaryBinding b = binding(diary);
        assertEquals("Draft", b.etTitle.getText().toString());
        // A saved entry opens read only, with the title disabled and Save hidden, until the
        // edit-mode icon is tapped.
        assertFalse("a saved entry opens read only", b.etTitle.isEnabled());
        assertEquals(View.GONE, b.tvSave.getVisibility());
        b.ivEditMode.performClick();
        Drive.idle(2);
        assertTrue(b.etTitle.isEnabled());
        b.etTitle.setText("Final");
        b.tvSave.performClick();
        Drive.idle(15);
        List<String[]> rows = rows();
        assertEquals("a saved entry is updated, not added", 1, rows.size());
        // Same id and still one row: the edit updated the row instead of inserting a new one.
        assertEquals(id, Long.parseLong(rows.get(0)[0]));
        assertEquals("Final", rows.get(0)[1]);

        // Reopens the entry from Home, because the earlier screen finished on Save.
        diary = entry(home, 0);
        binding(diary).ivDelete.performClick();
        Drive.idle(3);
        // Delete stores nothing until the DeleteDialogFragment is confirmed with tv_delete.
        DeleteDialogFragment confirm = shown(diary.getSupportFragmentManager(), DeleteDialogFragment.class);
        assertNotNull("delete asks first", confirm);
        confirm.getDialog().findViewById(R.id.tv_delete).performClick();
        Drive.idle(15);
        assertTrue(diary.isFinishing());
        assertEquals(0, rows().size());
    }

    @Test
    public void backWithChangesAsksToDiscardOrSave() {
        HomeActivity home = Drive.home();
        WriteDiary diary = plus(home);
        binding(diary).etTitle.setText("Unsaved");
        binding(diary).ivBack.performClick();
        Drive.idle(3);
        DiscardDialogFragment ask = shown(diary.getSupportFragmentManager(), DiscardDialogFragment.class);
        assertNotNull("back with changes asks", ask);
        // The tv_cancel button discards: the screen finishes and no row is stored.
        ask.getDialog().findViewById(R.id.tv_cancel).performClick();
        Drive.idle(10);
        assertTrue("discard leaves", diary.isFinishing());
        assertEquals(0, rows().size());

        diary = plus(home);
        binding(diary).etTitle.setText("Kept");
        binding(diary).ivBack.performClick();
        Drive.idle(3);
        // Not null-checked; if no dialog is shown, the NullPointerException fails the test.
        shown(diary.getSupportFragmentManager(), DiscardDialogFragment.class).getDialog().findViewById(R.id.tv_save).performClick();
        Drive.idle(15);
        assertTrue(diary.isFinishing());
        // The tv_save button in the same dialog stores the title before leaving.
        assertEquals("Kept", rows().get(0)[1]);

        diary = plus(home);
        binding(diary).ivBack.performClick();
        Drive.idle(10);
        // With no edits, Back finishes at once and shows no dialog.
        assertTrue("no changes: back leaves at once", diary.isFinishing());
        assertEquals(null, shown(diary.getSupportFragmentManager(), DiscardDialogFragment.class));
    }

    @Test
    public void previousAndNextFollowTheSortOrderAndStopAtTheEnds() {
        HomeActivity home = Drive.home();
        write(home, "One");
        write(home, "Two");
        write(home, "Three");
        // Home lists newest first: Three, Two, One.
        WriteDiary diary = entry(home, 1);
        WriteDiaryBinding b = binding(diary);
        assertEquals("Two", b.etTitle.getText().toString());
        // Next moves to the newer neighbour in the list, from Two to Three.
        b.flowNext.performClick();
        Drive.idle(10);
        assertEquals("Three", b.etTitle.getText().toString());
        b.flowNext.performClick();
        Drive.idle(10);
        // At the newest entry Next stays put and shows the no_next_diary toast.
        assertEquals("Three", b.etTitle.getText().toString());
        // ShadowToast reports only the most recent toast, so this check must come straight after
        // the press at the end.
        assertEquals(diary.getString(R.string.no_next_diary), ShadowToast.getTextOfLatestToast());
        b.flowPrevious.performClick();
        Drive.idle(10);
        // Two steps back from Three reach One, passing Two.
        b.flowPrevious.performClick();
        Drive.idle(10);
        assertEquals("One", b.etTitle.getText().toString());
        b.flowPrevious.performClick();
        Drive.idle(10);
        assertEquals("One", b.etTitle.getText().toString());
        assertEquals(diary.getString(R.string.no_previous_diary), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previousAndNextDoNotKeepTheLastOnesUnderlineOrColour() {
        HomeActivity home = Drive.home();
        write(home, "Plain");
        write(home, "Underlined");
        // Sets underline and a colour on "Underlined" directly in SQL, so that only the stored row
        // carries them.
        db().getOpenHelper().getWritableDatabase().execSQL("UPDATE diaries SET underline = 1, fontColor = ? WHERE title = ?", new Object[] {"#F5F5F5", "Underlined"});
        Drive.idle(10);
        // With newest first, position 1 is "Plain" and Next leads to "Underlined".
        WriteDiaryBinding b = binding(entry(home, 1));
        // Marks the editor loaded so the styling scripts sent while moving between entries are
        // recorded.
        editorReady(b);
        // The plain entry's title colour, kept as the baseline the title must return to.
        int plain = b.etTitle.getCurrentTextColor();
        b.flowNext.performClick();
        Drive.idle(10);
        assertTrue((b.etTitle.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        // The colour string from SQL is applied to the title exactly.
        assertEquals(Color.parseColor("#F5F5F5"), b.etTitle.getCurrentTextColor());
        b.flowPrevious.performClick();
        Drive.idle(10);
        assertEquals("Plain", b.etTitle.getText().toString());
        // Back on the plain entry, both the underline flag and the colour must be cleared, not
        // carried over.
        assertEquals(0, b.etTitle.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        assertEquals(plain, b.etTitle.getCurrentTextColor());
        // The last script sent to the editor must not carry the other entry's colour; the
        // assertion message shows the script itself.
        assertFalse(script(b), script(b).toLowerCase().contains("f5f5f5"));
    }

    @Test
    public void formattingAndFontAreSavedAndComeBack() {
        HomeActivity home = Drive.home();
        WriteDiary diary = plus(home);
        WriteDiaryBinding b = binding(diary);
        b.etTitle.setText("Styled");
        b.ivTextOptions.performClick();
        Drive.idle(5);
        TextFormattingBottomSheet sheet = shown(diary.getSupportFragmentManager(), TextFormattingBottomSheet.class);
        assertNotNull("the formatting sheet is shown", sheet);
        BottomSheetTextFormattingBinding f = (BottomSheetTextFormattingBinding) sheet.getBinding();
        // Each option is tapped once with its own idle, so each state change settles before the
        // next tap.
        for (View option : new View[] {f.ivJustificationCenter, f.ivBold, f.ivItalic, f.ivUnderline, f.ivTextThrough, f.ivH2}) {
            option.performClick();
            Drive.idle(4);
        }
        // Picks the colour at row 2 once the colour list has loaded.
        tapRow(f.rvColors, 2);
        f.tvFont.performClick();
        Drive.idle(5);
        DiaryFontsBottomSheet fonts = shown(diary.getSupportFragmentManager(), DiaryFontsBottomSheet.class);
        assertNotNull("the fonts sheet is shown", fonts);
        // Row 1 is taken as a font that is free to apply, while the last row is locked in
        // lockedFontAsksForAnAd.
        tapRow(((BottomSheetFontsBinding) fonts.getBinding()).recyclerView, 1);
        ((BottomSheetFontsBinding) fonts.getBinding()).ivApply.performClick();
        Drive.idle(3);
        // The formatting sheet's own Apply is needed too; the fonts sheet's Apply alone is not
        // what these checks rely on.
        f.ivApply.performClick();
        Drive.idle(3);
        // Colour and size are read after Apply, so the reopened entry is compared with what the
        // screen showed, not with fixed numbers.
        int color = b.etTitle.getCurrentTextColor();
        float size = b.etTitle.getTextSize();
        b.tvSave.performClick();
        Drive.idle(15);
        String[] row = rows().get(0);
        // Columns by rows() order: 7 justification, stored as "1" after centring; 5 font size, "2"
        // after the H2 option; 8 bold, "1".
        assertEquals("1", row[7]);
        assertEquals("2", row[5]);
        assertEquals("1", row[8]);
        assertFalse("a font colour is stored", row[6].isEmpty());
        // Column 4 is font; it must have moved off "Default".
        assertFalse("Default".equals(row[4]));

        // Reopening the only entry loads everything from the stored row, so each check below
        // proves a value came back.
        b = binding(entry(home, 0));
        assertEquals(Gravity.CENTER, b.etTitle.getGravity());
        // Bold and italic were both tapped, so the typeface style must be the combined
        // BOLD_ITALIC.
        assertEquals(Typeface.BOLD_ITALIC, b.etTitle.getTypeface().getStyle());
        assertTrue((b.etTitle.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue((b.etTitle.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(size, b.etTitle.getTextSize(), 0.01f);
        assertEquals(color, b.etTitle.getCurrentTextColor());
        // The stored colour string must be one that Color.parseColor reads and that equals the
        // shown colour.
        assertEquals(Color.parseColor(row[6]), b.etTitle.getCurrentTextColor());
    }

    @Test
    public void backgroundSheetAppliesAFreeBackgroundLocksTheRestAndWithNoAdFilledThanksFreesAll() {
        HomeActivity home = Drive.home();
        WriteDiary diary = plus(home);
        WriteDiaryBinding b = binding(diary);
        b.ivSelectBackground.performClick();
        Drive.idle(5);
        DiaryBackgroundsBottomSheet sheet = shown(diary.getSupportFragmentManager(), DiaryBackgroundsBottomSheet.class);
        assertNotNull("the background sheet is shown", sheet);
        com.selbero.databinding.BottomSheetDiaryBackgroundsBinding s = (com.selbero.databinding.BottomSheetDiaryBackgroundsBinding) sheet.getBinding();
        // Three tabs are expected; the page used below is the first one shown in the sheet's child
        // manager.
        assertEquals(3, s.tabLayout.getTabCount());
        com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment page = shown(sheet.getChildFragmentManager(), com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment.class);
        RecyclerView backgrounds = ((com.selbero.databinding.FragmentDiaryBackgroundsBinding) page.getBinding()).recyclerView;
        // Row 1 is taken as a free background, and applying it must change the background away
        // from the white default.
        tapRow(backgrounds, 1);
        s.ivApply.performClick();
        Drive.idle(5);
        String chosen = diary.getDiaryData().background;
        assertFalse("a free background applies", "bg_simple_color_white".equals(chosen));

        b.ivSelectBackground.performClick();
        Drive.idle(5);
        sheet = shown(diary.getSupportFragmentManager(), DiaryBackgroundsBottomSheet.class);
        page = shown(sheet.getChildFragmentManager(), com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment.class);
        backgrounds = ((com.selbero.databinding.FragmentDiaryBackgroundsBinding) page.getBinding()).recyclerView;
        // The last row is taken as locked: tapping it opens the ad offer and leaves the applied
        // background unchanged.
        tapRow(backgrounds, backgrounds.getAdapter().getItemCount() - 1);
        assertNotNull("a locked background asks for an ad", shown(diary.getSupportFragmentManager(), WatchAdDialog.class));
        assertEquals(chosen, diary.getDiaryData().background);
        watchFindsNoAdThenThanks(diary.getSupportFragmentManager());
        // Afterwards every background model must be FREE; @After puts the recorded types back.
        for (DiaryBackgroundModel model : ConstantsKt.getDiaryBackgrounds()) {
            assertEquals(ThemeType.FREE, model.type);
        }
    }

    @Test
    public void bulletsSheetAppliesAFreeBulletTogglesItLocksTheRestAndWithNoAdFilledThanksFreesAll() {
        HomeActivity home = Drive.home();
        WriteDiary diary = plus(home);
        WriteDiaryBinding b = binding(diary);
        // Marks the editor loaded, otherwise no bullet script would be recorded.
        editorReady(b);
        b.ivSelectBullets.performClick();
        Drive.idle(5);
        BulletsBottomSheet sheet = shown(diary.getSupportFragmentManager(), BulletsBottomSheet.class);
        assertNotNull("the bullets sheet is shown", sheet);
        RecyclerView bullets = ((BottomSheetBulletsBinding) sheet.getBinding()).rvBullets;
        tapRow(bullets, 0);
        String first = script(b);
        // The first bullet row sends either a bullet or a numbered list call; the message shows
        // the actual script.
        assertTrue(first, first.contains("setBullets") || first.contains("setNumbers"));
        // Replaces the last evaluated script with an empty one, so that the next tap's script is
        // recorded afresh instead of the comparison matching the old one.
        b.etDescription.evaluateJavascript("", null);
        tapRow(bullets, 0);
        assertEquals("tapping the chosen bullet again turns its list off", first, script(b));
        // The last bullet row is taken as locked and must bring up the ad offer.
        tapRow(bullets, bullets.getAdapter().getItemCount() - 1);
        assertNotNull("a locked bullet asks for an ad", shown(diary.getSupportFragmentManager(), WatchAdDialog.class));
        watchFindsNoAdThenThanks(diary.getSupportFragmentManager());
        for (TextBulletModel model : ConstantsKt.getDiaryBullets()) {
            assertEquals(BulletType.FREE, model.bulletType);
        }
    }

    @Test
    public void pickedImageGoesThroughTheCropStepIntoTheEditor() throws Exception {
        HomeActivity home = Drive.home();
        WriteDiary diary = plus(home);
        WriteDiaryBinding b = binding(diary);
        editorReady(b);
        b.ivSelectPhoto.performClick();
        Drive.idle(3);
        // Photo selection starts an ACTION_OPEN_DOCUMENT activity for result, which the test
        // answers itself below.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(diary).getNextStartedActivityForResult();
        assertNotNull("the image picker is asked for", pick);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        Robolectric.setupContentProvider(PickedImages.class, "picked.images");
        shadowOf(diary).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.images/walk.png")));
        Drive.idle(20);
        String inserted = script(b);
        // The image must reach the editor as an insertImage call that carries the file's name.
        assertTrue(inserted, inserted.contains("insertImage") && inserted.contains("walk"));

        // A streamed document tells no length before it is read: it is copied whole all the same.
        b.ivSelectPhoto.performClick();
        Drive.idle(3);
        pick = shadowOf(diary).getNextStartedActivityForResult();
        Uri streamed = Uri.parse("content://picked.images/river.png");
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n'};
        // A stream registered for this URI is returned for it in place of the provider's file. Its
        // available() always reports 0, so code that sized the copy by available() would copy
        // nothing.
        shadowOf(diary.getContentResolver()).registerInputStream(streamed, new java.io.ByteArrayInputStream(image) {
            @Override
            public synchronized int available() {
                return 0;
            }
        });
        shadowOf(diary).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(streamed));
        Drive.idle(20);
        assertTrue(script(b).contains("river"));
        // All six bytes must land in the app's files directory under the document's name.
        assertEquals(image.length, new File(diary.getFilesDir(), "river.png").length());

        // Another document under the same name gets its own copy, and the first copy stays as it was.
        b.ivSelectPhoto.performClick();
        Drive.idle(3);
        pick = shadowOf(diary).getNextStartedActivityForResult();
        // The last path segment is also river.png, so both documents share one display name.
        Uri sameName = Uri.parse("content://picked.images/other/river.png");
        byte[] other = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
        shadowOf(diary.getContentResolver()).registerInputStream(sameName, new java.io.ByteArrayInputStream(other));
        shadowOf(diary).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(sameName));
        Drive.idle(20);
        // Takes from the script the first absolute path that ends in river.png and stops at a
        // quote, which is the path the editor was given.
        java.util.regex.Matcher path = java.util.regex.Pattern.compile("(/[^'\"]*river\\.png)").matcher(script(b));
        assertTrue(script(b), path.find());
        // The new copy holds all eight bytes, while the first river.png still holds its six.
        assertEquals(other.length, new File(path.group(1)).length());
        assertEquals(image.length, new File(diary.getFilesDir(), "river.png").length());
    }

    @Test
    public void lockedFontAsksForAnAdAndWithNoAdFilledThanksFreesAll() {
        WriteDiary diary = plus(Drive.home());
        binding(diary).ivTextOptions.performClick();
        Drive.idle(5);
        TextFormattingBottomSheet sheet = shown(diary.getSupportFragmentManager(), TextFormattingBottomSheet.class);
        ((BottomSheetTextFormattingBinding) sheet.getBinding()).tvFont.performClick();
        Drive.idle(5);
        DiaryFontsBottomSheet fonts = shown(diary.getSupportFragmentManager(), DiaryFontsBottomSheet.class);
        RecyclerView list = ((BottomSheetFontsBinding) fonts.getBinding()).recyclerView;
        // The last font row is taken as locked: it opens the ad offer, and the entry's font stays
        // "Default".
        tapRow(list, list.getAdapter().getItemCount() - 1);
        assertNotNull("a locked font asks for an ad", shown(diary.getSupportFragmentManager(), WatchAdDialog.class));
        assertEquals("Default", diary.getDiaryData().font);
        watchFindsNoAdThenThanks(diary.getSupportFragmentManager());
        // After the thanks dialog every font model must be FREE. Unlike backgrounds, @After does
        // not restore these.
        for (TextFontModel model : ConstantsKt.getDiaryFonts()) {
            assertEquals(FontType.FREE, model.fontType);
        }
    }

    @Test
    public void emojiKeyboardInsertsAnEmojiAndBackspaceDeletesIt() {
        WriteDiary diary = plus(Drive.home());
        WriteDiaryBinding b = binding(diary);
        b.icSelectEmojis.performClick();
        Drive.idle(10);
        app.emoji.EmojiPopup emojis = diary.diaryEditor;
        // Showing the emoji popup waits for the keyboard, so the tap alone leaves it pending.
        assertTrue("the emoji keyboard waits for the soft keyboard", emojis.pendingShow);
        // Robolectric has no soft keyboard: as the keyboard-height listener does when a 300dp keyboard opens
        emojis.popupWindow.setHeight((int) (330 * diary.getResources().getDisplayMetrics().density));
        // Height is in pixels, converted from dp by density; at density 2.0 that is 660. The width
        // matches the screen's root view.
        emojis.popupWindow.setWidth(b.root.getWidth());
        // Marks the keyboard open before show(), so the popup appears instead of staying pending.
        emojis.keyboardOpen = true;
        emojis.show();
        Drive.idle(10);
        assertTrue(emojis.popupWindow.isShowing());
        // The emoji key types into the focused view, so the title must take focus first.
        assertTrue(b.etTitle.requestFocus());
        // Robolectric's activity reports as current focus only what its shadow is told
        shadowOf(diary).setCurrentFocus(b.etTitle);
        b.etTitle.setText("Hi");
        // The caret goes after index 2, the end of "Hi", so the emoji is appended.
        b.etTitle.setSelection(2);
        List<View> keys = new ArrayList<>();
        // Collects every emoji key in the popup's view tree, and the first one is tapped.
        find(emojis.popupWindow.getContentView(), dev.leonardpark.emoji.emojicompat.EmojiImageView.class, keys);
        assertFalse("the emoji keyboard shows emojis", keys.isEmpty());
        dev.leonardpark.emoji.emojicompat.EmojiImageView key = (dev.leonardpark.emoji.emojicompat.EmojiImageView) keys.get(0);
        key.performClick();
        Drive.idle(3);
        // The title gains exactly the key's a.unicode string after "Hi".
        assertEquals("Hi" + key.a.unicode, b.etTitle.getText().toString());
        List<View> tabs = new ArrayList<>();
        find(emojis.popupWindow.getContentView(), androidx.appcompat.widget.AppCompatImageButton.class, tabs);
        // The last image button found in tree order is used as backspace.
        View backspace = tabs.get(tabs.size() - 1);
        // Backspace is pressed and released as touch events at the same point, with the release 10
        // ms after the press.
        backspace.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        backspace.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        Drive.idle(3);
        // One backspace must remove the whole emoji, however many chars its string spans.
        assertEquals("Hi", b.etTitle.getText().toString());
    }

    /**
     * Pre-order walk: a view is added before its children, so the list follows the view tree's
     * order, which the backspace lookup relies on.
     */
    private static void find(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    @Test
    public void keyboardFollowsAgainAfterAnotherScreen() {
        HomeActivity home = Drive.home();
        ActivityController<WriteDiary> controller = plusHeld(home);
        WriteDiary diary = controller.get();
        // the image picker or the mood screen covers it, then it comes back
        controller.pause().stop().restart().start().resume();
        Drive.idle(10);
        // getValue() gives the holder the screen keeps; it must still be showing after coming
        // back.
        app.diary.layout.ActivityInsetsHolder keyboard = diary.keyboardPopup.getValue();
        assertTrue(keyboard.isShowing());
        // -1 is set as a marker. Only a layout listener that is still attached can replace it when
        // the global layout pass is dispatched below.
        keyboard.lastInset = -1;
        keyboard.anchor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue("the toolbar follows the keyboard again", keyboard.lastInset != -1);
    }

    /** Test stand-in for the document picker's provider: serves one small PNG under its display name. */
    public static class PickedImages extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true lets the provider load when setupContentProvider creates it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {android.provider.OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Each call writes four bytes to a cache file named after the last path segment,
            // replacing that file's earlier contents.
            File image = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            try (FileOutputStream out = new FileOutputStream(image)) {
                out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            } catch (java.io.IOException e) {
                // The method may throw only FileNotFoundException, so a write failure is rethrown
                // as one with the same message.
                throw new java.io.FileNotFoundException(e.getMessage());
            }
            // The caller gets the file read-only.
            return android.os.ParcelFileDescriptor.open(image, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            // Writes are not supported: insert gives no URI, and delete and update below report
            // zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
