/*
 * Builds one view model per call, chosen by the id fixed at construction; ids 0 to 25 cover the 26
 * classes in ViewModelFactoryComponent's map. Most view models take a new SettingsStore from
 * SingletonComponent. Those that read diary entries also get a BackspaceListener, a
 * WriteDiaryListener or a DiaryStore built around the DAO of the shared database. New objects are
 * built for each view model, apart from the cached AppRepository and the database behind the DAO.
 */
package app.di;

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
import com.fenrelix.core.utils.StreakCalculator;

import app.diary.callbacks.WriteDiaryListener;
import app.mapper.DiaryMapper;
import app.prefs.AppRepository;
import app.ads.util.DiaryStore;

import javax.inject.Provider;

public final class ViewModelProvider2 implements Provider<Object> {
    /**
     * This is the same instance as viewModelComponent.singletonComponent, since
     * ViewModelFactoryComponent passes its own. The two paths used in get() therefore reach the
     * same component.
     */
    public final SingletonComponent singletonComponent;
    public final ViewModelFactoryComponent viewModelComponent;
    /**
     * Must lie in 0 to 25; any other value reaches the AssertionError after the switch.
     */
    public final int providerId;

    public ViewModelProvider2(SingletonComponent singletonComponent, ViewModelFactoryComponent viewModelComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        ViewModelFactoryComponent viewModelFactoryComponent = this.viewModelComponent;
        SingletonComponent singletonComponent = this.singletonComponent;
        switch (this.providerId) {
            case 0: {
                // Takes no constructor arguments, so nothing from the components is used.
                return new AppBackgroundsViewModel();
            }
            case 1: {
                // Each case that calls createUserPreferenceRepository() gets a SettingsStore of
                // its own, not shared with any other view model.
                return new AppThemesViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 2: {
                return new BulletsViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 3: {
                // Gets two separate SettingsStore instances, one inside WriteDiaryListener and one
                // direct. The AppRepository cast holds because extraProvider comes from
                // SingletonProvider id 1.
                return new CalendarViewModel(new WriteDiaryListener(viewModelFactoryComponent.singletonComponent.createUserPreferenceRepository()), singletonComponent.createUserPreferenceRepository(), ViewModelFactoryComponent.createBackspaceListener(viewModelFactoryComponent), (AppRepository) singletonComponent.extraProvider.get());
            }
            case 4: {
                // The listener here wraps a SettingsStore, whereas case 25 builds its
                // WriteDiaryListener from the DAO.
                return new DayOfWeekViewModel(new WriteDiaryListener(viewModelFactoryComponent.singletonComponent.createUserPreferenceRepository()));
            }
            case 5: {
                return new DiaryBackgroundsViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 6: {
                return new DiaryFontsViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 7: {
                // Shares the AppRepository cast of case 3 and gets its own new BackspaceListener.
                return new DiaryListingViewModel(ViewModelFactoryComponent.createBackspaceListener(viewModelFactoryComponent), singletonComponent.createUserPreferenceRepository(), (AppRepository) singletonComponent.extraProvider.get());
            }
            case 8: {
                return new ExitViewModel();
            }
            case 9: {
                // Gets a new DiaryMapper constructed with 28, unlike the 25 used by
                // createBackspaceListener and case 25.
                return new FeedbackViewModel(singletonComponent.createUserPreferenceRepository(), new DiaryMapper(28));
            }
            case 10: {
                // The scheduler built here holds its own SettingsStore, separate from the one
                // passed as the first argument.
                return new HomeViewModel(singletonComponent.createUserPreferenceRepository(), singletonComponent.createAndroidAlarmScheduler());
            }
            case 11: {
                // StreakCalculator is constructed with no arguments and is new for each view
                // model.
                return new InsightsViewModel(ViewModelFactoryComponent.createBackspaceListener(viewModelFactoryComponent), new StreakCalculator(), singletonComponent.createUserPreferenceRepository());
            }
            case 12: {
                return new LanguageViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 13: {
                return new LockSettingsViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 14: {
                return new MoodPacksViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 15: {
                return new PinLockViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 16: {
                return new RateUsViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 17: {
                return new DordeToViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 18: {
                return new ReminderSettingsViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 19: {
                return new ReminderTimeViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 20: {
                return new GarmeTorViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 21: {
                return new SecurityQuestionViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 22: {
                return new SettingsViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 23: {
                return new SplashViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 24: {
                return new WatchAdViewModel(singletonComponent.createUserPreferenceRepository());
            }
            case 25: {
                // Calls provideDiaryDao twice, once for the DiaryStore and once for the
                // WriteDiaryListener; both calls read the same cached AppDB. The DiaryStore takes
                // a new DiaryMapper(25) plus the values 16 and false as given.
                return new WriteDiaryViewModel(new DiaryStore(SingletonComponent.provideDiaryDao(viewModelFactoryComponent.singletonComponent), new DiaryMapper(25), 16, false), ViewModelFactoryComponent.createBackspaceListener(viewModelFactoryComponent), new WriteDiaryListener(SingletonComponent.provideDiaryDao(viewModelFactoryComponent.singletonComponent)), singletonComponent.createUserPreferenceRepository());
            }
        }
        // Reached only when no case matched, since every case returns; the message is the unknown
        // id.
        throw new AssertionError(this.providerId);
    }

}
