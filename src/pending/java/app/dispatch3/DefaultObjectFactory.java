/*
 * Index-driven supplier of defaults, run as a zero-argument Kotlin function. Each invoke runs the
 * switch again. The list, calendar, adapter and fragment cases create fresh objects. Cases 6 to 11
 * return whatever their static fields hold at call time, and cases 12 to 18 return what the
 * ConstantsKt builders produce. Unlisted indexes return Unit.
 */
package app.dispatch3;

import S7.A_2;
import S7.D_2;

import androidx.recyclerview.widget.N_2;

import app.calendar.CalendarFragment;
import app.diary.listing.DiaryListingFragment;
import app.insights.InsightsFragment;
import app.settings.SettingsFragment;
import app.ui.adapters.ItemListAdapter;
import app.ui.options.OptionAdapter;
import app.ui.options.OptionItemInflater;

import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.language.LanguageScreen;
import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.reminder_settings.ReminderSettings;
import com.selbero.ui.activities.security_question.SecurityQuestion;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.utils.ConstantsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Calendar;

public final class DefaultObjectFactory implements Function0 {
    /**
     * Fixed at construction; the caller picks the kind of object through this number.
     */
    public final int factoryIndex;

    public DefaultObjectFactory(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }


    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.factoryIndex) {
            case 0:
                return new ArrayList<>();
            case 1:
                return Calendar.getInstance();
            case 2:
                return new ArrayList<>();
            case 3:
                return new ItemListAdapter();
            case 4:
                return new ArrayList<>();
            case 5:
                // An OptionAdapter wired to the shared option item inflater, with the other three
                // arguments passed as given.
                return new OptionAdapter(OptionItemInflater.INFLATER, null, 2, null);
            case 6:
                // Cases 6 to 11 read static fields, so repeated calls can hand back the same
                // object rather than a new one.
                return D_2.b;
            case 7:
                return S7.w_2.b;
            case 8:
                return S7.t_2.b;
            case 9:
                return A_2.b;
            case 10:
                return S7.g_2.b;
            case 11:
                return S7.w_2.a;
            case 12:
                // Each ConstantsKt call runs on every invoke, so a caller keeps a single catalogue
                // only by holding the result, for example in a lazy.
                return ConstantsKt.buildDiaryFontColors();
            case 13:
                return ConstantsKt.buildDiaryFonts();
            case 14:
                return ConstantsKt.buildDiaryBullets();
            case 15:
                return ConstantsKt.buildDiaryMoodPacks();
            case 16:
                return ConstantsKt.buildDiaryMoods();
            case 17:
                return ConstantsKt.buildDiaryBackgrounds();
            case 18:
                return ConstantsKt.buildHomeBackgrounds();
            case 19:
                // From here on, each case reads a static value into a local that nothing else
                // uses; the returned object does not depend on it.
                int defaultValue = AppThemeFullScreen.defaultValue;
                return new N_2();
            case 20:
                int defaultValue2 = HomeActivity.DEFAULT_VALUE;
                // Cases 20 to 23 each build a new fragment per call, so a caller that wants one
                // instance must keep it.
                return new CalendarFragment();
            case 21:
                int defaultValue3 = HomeActivity.DEFAULT_VALUE;
                return new InsightsFragment();
            case 22:
                int defaultValue4 = HomeActivity.DEFAULT_VALUE;
                return new SettingsFragment();
            case 23:
                int defaultValue5 = HomeActivity.DEFAULT_VALUE;
                return new DiaryListingFragment();
            case 24:
                int defaultValue6 = LanguageScreen.defaultValue;
                return new ArrayList<>();
            case 25:
                int noFlags = MoodPacks.NO_FLAGS;
                // Index 25, like the default branch, yields Unit instead of an object.
                return unit;
            case 26:
                int defaultValue7 = ReminderSettings.DEFAULT_VALUE;
                // Calendar.getInstance reads the current time, in the default zone and locale, at
                // call time.
                return Calendar.getInstance();
            case 27:
                int defaultIndex = SecurityQuestion.defaultIndex;
                return new ArrayList<>();
            default:
                int maxLength = WriteDiary.MAX_LENGTH;
                return unit;
        }
    }
}
