/*
 * Serves as the per-activity component created by ActivityRetainedComponent's builder. It keeps
 * its singleton and retained parents, supplies Hilt's view model factory factory, and builds
 * fragment-level ActivityComponent instances that delegate back to it. Nothing is cached, so every
 * factory request repeats the class lookups and every fragment builder build() gives a new
 * fragment component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.themes.fullscreen.AppThemeFullScreenInjector;
import themes.ui.AppThemesInjector;
import app.feedback.FeedbackActivityInjector;
import app.home.internal.HomeActivityInjector;
import app.language.LanguageScreenInjector;
import app.lockSettings.coroutines.LockSettingsInjector;
import app.moods.packs.MoodPacksInjector;
import app.pinlock.PinLockInjector;
import app.reminder.settings.ReminderSettingsInjector;
import app.securityquestion.SecurityQuestionInjector;
import app.splash.SplashActivityInjector;
import app.diary.callbacks.WriteDiaryInjector;
import app.scheme.CalendarSchemeListener;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity component: one per activity, its injectors are the ones ContextAvailableDispatcher
 * casts to (their members are set there).
 */
public final class ViewModelComponent implements AppThemeFullScreenInjector, AppThemesInjector, FeedbackActivityInjector, HomeActivityInjector, LanguageScreenInjector, LockSettingsInjector, MoodPacksInjector, PinLockInjector, ReminderSettingsInjector, SecurityQuestionInjector, SplashActivityInjector, WriteDiaryInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.android.components.ActivityComponent {
    /**
     * Passed on, with singletonComponent, to each new CalendarSchemeListener.
     */
    public final ActivityRetainedComponent retainedComponent;
    public final ViewModelComponent self;
    public final SingletonComponent singletonComponent;

    public ViewModelComponent(SingletonComponent singletonComponent, ActivityRetainedComponent retainedComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Builds the factory factory from 26 fully qualified view model names and a new
     * CalendarSchemeListener on every call.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The names are plain strings, so renaming or moving a view model class does not update
        // them. They are sorted by simple name, and that order matches the providerId numbering
        // in ViewModelProvider2, e.g. CalendarViewModel is fourth here and id 3 there.
        List<String> viewModelClassNames = Arrays.asList("com.selbero.ui.fragments.app_backgrounds.AppBackgroundsViewModel", "com.selbero.ui.activities.app_themes.AppThemesViewModel", "com.selbero.ui.bottom_sheets.bullets.BulletsViewModel", "com.selbero.ui.fragments.calendar.CalendarViewModel", "com.selbero.ui.bottom_sheets.day_of_week.DayOfWeekViewModel", "com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsViewModel", "com.selbero.ui.bottom_sheets.diary_fonts.DiaryFontsViewModel", "com.selbero.ui.fragments.listing.DiaryListingViewModel", "com.selbero.ui.bottom_sheets.exit.ExitViewModel", "com.selbero.ui.activities.feedback.FeedbackViewModel", "com.selbero.ui.activities.home.HomeViewModel", "com.selbero.ui.fragments.insights.InsightsViewModel", "com.selbero.ui.bottom_sheets.language.LanguageViewModel", "com.selbero.ui.activities.lock_settings.LockSettingsViewModel", "com.selbero.ui.activities.moods.MoodPacksViewModel", "com.selbero.ui.activities.pin_lock.PinLockViewModel", "com.selbero.ui.bottom_sheets.rate_us.RateUsViewModel", "com.selbero.ui.bottom_sheets.reminder_phrase.DordeToViewModel", "com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel", "com.selbero.ui.bottom_sheets.reminder_time.ReminderTimeViewModel", "com.selbero.ui.bottom_sheets.repeating_days.GarmeTorViewModel", "com.selbero.ui.activities.security_question.SecurityQuestionViewModel", "com.selbero.ui.fragments.settings.SettingsViewModel", "com.selbero.ui.activities.splash_screen.SplashViewModel", "com.selbero.ui.dialogs.watch_ad.WatchAdViewModel", "com.selbero.ui.activities.write_diary.WriteDiaryViewModel");
        // Used as a set of view model classes: every value is TRUE and only the keys matter. A
        // HashMap keeps no order, so the order of the name list does not carry into the map. A
        // name listed twice would only overwrite TRUE with TRUE, so 26 distinct names give 26
        // keys.
        Map<Class<?>, Boolean> viewModelKeys = new HashMap<>();
        for (String name : viewModelClassNames) {
            try {
                // Passing false loads each class without running its static initializers. The
                // lookup uses the class loader that loaded this component.
                viewModelKeys.put(Class.forName(name, false, ViewModelComponent.class.getClassLoader()), Boolean.TRUE);
            } catch (ClassNotFoundException e) {
                // A name that does not resolve to a class fails the whole call with an
                // IllegalStateException wrapping the ClassNotFoundException, so no partial map is
                // returned.
                throw new IllegalStateException(e);
            }
        }
        ActivityRetainedComponent activityRetainedComponent = this.retainedComponent;
        SingletonComponent singletonComponent2 = this.singletonComponent;
        // A new CalendarSchemeListener is made on each call from both parent components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new CalendarSchemeListener(singletonComponent2, activityRetainedComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is only checked for null; build() ignores it.
                Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Each build() returns a new ActivityComponent that points back to this activity
                // component.
                return new ActivityComponent(ViewModelComponent.this);
            }
        };
    }
}
