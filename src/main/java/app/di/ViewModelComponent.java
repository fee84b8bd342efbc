package app.di;

import app.themes.fullscreen.ThemeFullscreenInjector;
import themes.ui.ThemesUiInjector;
import feedback.FeedbackInjector;
import app.home.internal.HomeInternalInjector;
import app.language.MotionController;
import app.lockSettings.coroutines.LockSettingsInjector;
import app.moods.packs.MoodPacksInjector;
import app.pinlock.PinLockInjector;
import reminder.settings.ReminderSettingsInjector;
import security.question.handlers.SecurityQuestionInjector;
import app.splash.SplashInjector;
import app.diary.callbacks.DiaryCallbacksInjector;
import app.scheme.CalendarSchemeListener;

import o4.n_2;

/**
 * Apart from a(), it declares no methods, so as a final class it compiles only while the listed
 * interfaces leave nothing else abstract.
 */
public final class ViewModelComponent implements ThemeFullscreenInjector, ThemesUiInjector, FeedbackInjector, HomeInternalInjector, MotionController, LockSettingsInjector, MoodPacksInjector, PinLockInjector, ReminderSettingsInjector, SecurityQuestionInjector, SplashInjector, DiaryCallbacksInjector, T6.a_2, U6.i_2, V6.a_2 {
    public final ActivityRetainedComponent retainedComponent;
    public final ViewModelComponent self;
    public final SingletonComponent singletonComponent;

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent retainedComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Builds a T6.c_2 from 26 fully qualified view model names and a new CalendarSchemeListener on
     * every call.
     */
    public final T6.c_2 a() {
        // The names are plain strings, so renaming or moving a view model class does not update
        // them. Six are passed singly and twenty in an array. They are sorted by simple name, and
        // that order matches the providerId numbering in ViewModelProvider2, e.g.
        // CalendarViewModel is fourth here and id 3 there.
        n_2 viewModelClassNames = n_2.i("com.selbero.ui.fragments.app_backgrounds.AppBackgroundsViewModel", "com.selbero.ui.activities.app_themes.AppThemesViewModel", "com.selbero.ui.bottom_sheets.bullets.BulletsViewModel", "com.selbero.ui.fragments.calendar.CalendarViewModel", "com.selbero.ui.bottom_sheets.day_of_week.DayOfWeekViewModel", "com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsViewModel", new String[]{"com.selbero.ui.bottom_sheets.diary_fonts.DiaryFontsViewModel", "com.selbero.ui.fragments.listing.DiaryListingViewModel", "com.selbero.ui.bottom_sheets.exit.ExitViewModel", "com.selbero.ui.activities.feedback.FeedbackViewModel", "com.selbero.ui.activities.home.HomeViewModel", "com.selbero.ui.fragments.insights.InsightsViewModel", "com.selbero.ui.bottom_sheets.language.LanguageViewModel", "com.selbero.ui.activities.lock_settings.LockSettingsViewModel", "com.selbero.ui.activities.moods.MoodPacksViewModel", "com.selbero.ui.activities.pin_lock.PinLockViewModel", "com.selbero.ui.bottom_sheets.rate_us.RateUsViewModel", "com.selbero.ui.bottom_sheets.reminder_phrase.DordeToViewModel", "com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel", "com.selbero.ui.bottom_sheets.reminder_time.ReminderTimeViewModel", "com.selbero.ui.bottom_sheets.repeating_days.GarmeTorViewModel", "com.selbero.ui.activities.security_question.SecurityQuestionViewModel", "com.selbero.ui.fragments.settings.SettingsViewModel", "com.selbero.ui.activities.splash_screen.SplashViewModel", "com.selbero.ui.dialogs.watch_ad.WatchAdViewModel", "com.selbero.ui.activities.write_diary.WriteDiaryViewModel"});
        ActivityRetainedComponent activityRetainedComponent = this.retainedComponent;
        SingletonComponent singletonComponent2 = this.singletonComponent;
        // The listener takes the singleton component first and the retained component second.
        return new T6.c_2(viewModelClassNames, new CalendarSchemeListener(singletonComponent2, activityRetainedComponent));
    }

}
