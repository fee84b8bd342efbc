/*
 * Supplies Hilt's view model map. Its constructor creates 26 ViewModelProvider2 instances with ids
 * 0 to 25, and the map pairs each view model class with the provider whose id builds that class.
 * The providers share this component and its singleton component, which they use to reach the
 * database-backed DAO and to make new settings stores. No provider is wrapped in DoubleCheck, so
 * each provider get() builds a new view model.
 */
package app.di;

import app.ads.util.BackspaceListener;
import app.mapper.DiaryMapper;

import com.selbero.ui.activities.app_themes.AppThemesViewModel;
import com.selbero.ui.activities.feedback.FeedbackViewModel;
import com.selbero.ui.activities.home.HomeViewModel;
import com.selbero.ui.activities.lock_settings.LockSettingsViewModel;
import com.selbero.ui.activities.moods.MoodPacksViewModel;
import com.selbero.ui.activities.pin_lock.PinLockViewModel;
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel;
import com.selbero.ui.activities.security_question.SecurityQuestionViewModel;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.selbero.ui.activities.write_diary.WriteDiaryViewModel;
import com.selbero.ui.bottom_sheets.bullets.BulletsViewModel;
import com.selbero.ui.bottom_sheets.day_of_week.DayOfWeekViewModel;
import com.selbero.ui.bottom_sheets.diary_fonts.DiaryFontsViewModel;
import com.selbero.ui.bottom_sheets.exit.ExitViewModel;
import com.selbero.ui.bottom_sheets.language.LanguageViewModel;
import com.selbero.ui.bottom_sheets.rate_us.RateUsViewModel;
import com.selbero.ui.bottom_sheets.reminder_phrase.DordeToViewModel;
import com.selbero.ui.bottom_sheets.reminder_time.ReminderTimeViewModel;
import com.selbero.ui.bottom_sheets.repeating_days.GarmeTorViewModel;
import com.selbero.ui.dialogs.watch_ad.WatchAdViewModel;
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsViewModel;
import com.selbero.ui.fragments.calendar.CalendarViewModel;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsViewModel;
import com.selbero.ui.fragments.insights.InsightsViewModel;
import com.selbero.ui.fragments.listing.DiaryListingViewModel;
import com.selbero.ui.fragments.settings.SettingsViewModel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
    /**
     * This is the same object every ViewModelProvider2 receives as its singletonComponent, so
     * createBackspaceListener and the providers reach one database.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Each field below is a ViewModelProvider2 whose constructor id picks the view model class in
     * its switch; for example, calendarProvider has id 3, which builds CalendarViewModel.
     */
    public final ViewModelProvider2 appBackgroundsProvider;
    public final ViewModelProvider2 appThemesProvider;
    public final ViewModelProvider2 bulletsProvider;
    public final ViewModelProvider2 calendarProvider;
    public final ViewModelProvider2 dayOfWeekProvider;
    public final ViewModelProvider2 diaryBackgroundsProvider;
    public final ViewModelProvider2 diaryFontsProvider;
    public final ViewModelProvider2 diaryListingProvider;
    public final ViewModelProvider2 exitProvider;
    public final ViewModelProvider2 feedbackProvider;
    public final ViewModelProvider2 homeProvider;
    public final ViewModelProvider2 insightsProvider;
    public final ViewModelProvider2 languageProvider;
    public final ViewModelProvider2 lockSettingsProvider;
    public final ViewModelProvider2 moodPacksProvider;
    public final ViewModelProvider2 pinLockProvider;
    public final ViewModelProvider2 rateUsProvider;
    public final ViewModelProvider2 dordeToProvider;
    public final ViewModelProvider2 reminderSettingsProvider;
    public final ViewModelProvider2 reminderTimeProvider;
    public final ViewModelProvider2 garmeTorProvider;
    public final ViewModelProvider2 securityQuestionProvider;
    public final ViewModelProvider2 settingsProvider;
    public final ViewModelProvider2 splashProvider;
    public final ViewModelProvider2 watchAdProvider;
    public final ViewModelProvider2 writeDiaryProvider;

    /**
     * Each id passed here must match both the field's name and the ViewModelProvider2 case that
     * builds that class. A swapped id would make getHiltViewModelMap hand out the wrong view model
     * type for a class key.
     */
    public ViewModelFactoryComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        // The providers receive this before the constructor finishes, but they only use it inside
        // get(), which is reached after construction.
        this.appBackgroundsProvider = new ViewModelProvider2(singletonComponent, this, 0);
        this.appThemesProvider = new ViewModelProvider2(singletonComponent, this, 1);
        this.bulletsProvider = new ViewModelProvider2(singletonComponent, this, 2);
        this.calendarProvider = new ViewModelProvider2(singletonComponent, this, 3);
        this.dayOfWeekProvider = new ViewModelProvider2(singletonComponent, this, 4);
        this.diaryBackgroundsProvider = new ViewModelProvider2(singletonComponent, this, 5);
        this.diaryFontsProvider = new ViewModelProvider2(singletonComponent, this, 6);
        this.diaryListingProvider = new ViewModelProvider2(singletonComponent, this, 7);
        this.exitProvider = new ViewModelProvider2(singletonComponent, this, 8);
        this.feedbackProvider = new ViewModelProvider2(singletonComponent, this, 9);
        this.homeProvider = new ViewModelProvider2(singletonComponent, this, 10);
        this.insightsProvider = new ViewModelProvider2(singletonComponent, this, 11);
        this.languageProvider = new ViewModelProvider2(singletonComponent, this, 12);
        this.lockSettingsProvider = new ViewModelProvider2(singletonComponent, this, 13);
        this.moodPacksProvider = new ViewModelProvider2(singletonComponent, this, 14);
        this.pinLockProvider = new ViewModelProvider2(singletonComponent, this, 15);
        this.rateUsProvider = new ViewModelProvider2(singletonComponent, this, 16);
        this.dordeToProvider = new ViewModelProvider2(singletonComponent, this, 17);
        this.reminderSettingsProvider = new ViewModelProvider2(singletonComponent, this, 18);
        this.reminderTimeProvider = new ViewModelProvider2(singletonComponent, this, 19);
        this.garmeTorProvider = new ViewModelProvider2(singletonComponent, this, 20);
        this.securityQuestionProvider = new ViewModelProvider2(singletonComponent, this, 21);
        this.settingsProvider = new ViewModelProvider2(singletonComponent, this, 22);
        this.splashProvider = new ViewModelProvider2(singletonComponent, this, 23);
        this.watchAdProvider = new ViewModelProvider2(singletonComponent, this, 24);
        this.writeDiaryProvider = new ViewModelProvider2(singletonComponent, this, 25);
    }

    /**
     * Each view model class maps to its provider; HiltViewModelFactory creates through it.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Built anew on each call with initial capacity 26, one slot per view model. The map is
        // not kept, so changes a caller makes to it do not affect later calls.
        Map map = new HashMap(26);
        // Every key must be the exact class its provider builds; for example,
        // AppBackgroundsViewModel.class maps to id 0, whose case returns new
        // AppBackgroundsViewModel().
        map.put(AppBackgroundsViewModel.class, appBackgroundsProvider);
        map.put(AppThemesViewModel.class, appThemesProvider);
        map.put(BulletsViewModel.class, bulletsProvider);
        map.put(CalendarViewModel.class, calendarProvider);
        map.put(DayOfWeekViewModel.class, dayOfWeekProvider);
        map.put(DiaryBackgroundsViewModel.class, diaryBackgroundsProvider);
        map.put(DiaryFontsViewModel.class, diaryFontsProvider);
        map.put(DiaryListingViewModel.class, diaryListingProvider);
        map.put(ExitViewModel.class, exitProvider);
        map.put(FeedbackViewModel.class, feedbackProvider);
        map.put(HomeViewModel.class, homeProvider);
        map.put(InsightsViewModel.class, insightsProvider);
        map.put(LanguageViewModel.class, languageProvider);
        map.put(LockSettingsViewModel.class, lockSettingsProvider);
        map.put(MoodPacksViewModel.class, moodPacksProvider);
        map.put(PinLockViewModel.class, pinLockProvider);
        map.put(RateUsViewModel.class, rateUsProvider);
        map.put(DordeToViewModel.class, dordeToProvider);
        map.put(ReminderSettingsViewModel.class, reminderSettingsProvider);
        map.put(ReminderTimeViewModel.class, reminderTimeProvider);
        map.put(GarmeTorViewModel.class, garmeTorProvider);
        map.put(SecurityQuestionViewModel.class, securityQuestionProvider);
        map.put(SettingsViewModel.class, settingsProvider);
        map.put(SplashViewModel.class, splashProvider);
        map.put(WatchAdViewModel.class, watchAdProvider);
        // WriteDiaryViewModel is the last of the 26 entries and matches id 25, the highest case in
        // ViewModelProvider2.
        map.put(WriteDiaryViewModel.class, writeDiaryProvider);
        // Returned as a raw Map, so the Provider<ViewModel> value type is not checked at compile
        // time.
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty because none of the 26 view models is built through an assisted factory; every one
        // goes through the provider map above.
        return Collections.emptyMap();
    }

    /**
     * Used by provider ids 3, 7, 11 and 25. Each call builds a new BackspaceListener and a new
     * DiaryMapper(25), while the DAO comes from the one cached database.
     */
    public static BackspaceListener createBackspaceListener(ViewModelFactoryComponent viewModelFactoryComponent) {
        return new BackspaceListener(SingletonComponent.provideDiaryDao(viewModelFactoryComponent.singletonComponent), new DiaryMapper(25));
    }

}
