/*
 * Runs per-activity setup when an activity's context becomes available, choosing the work by an
 * integer index fixed at construction. Index 0 hooks AppCompat into the owner: it installs the
 * delegate's view factory and hands the delegate its saved state. Indices 1 to 11, and any other
 * value, each cast the owner to one activity base type, mark it injected and fetch its generated
 * component. For some screens they also store an adapter, a URL holder or an alarm scheduler on
 * the activity. The index and the owner's actual class must match, or the cast in the chosen
 * branch throws ClassCastException.
 */
package app.dialog2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.di.ViewModelComponent;
import app.diary.callbacks.ComponentActivityBase;
import app.diary.callbacks.WriteDiaryInjector;
import app.feedback.FeedbackActivityInjector;
import app.feedback.FeedbackBaseActivity;
import app.home.internal.HiltInjectedActivity;
import app.home.internal.HomeActivityInjector;
import app.language.HiltLanguageActivity;
import app.language.LanguageScreenInjector;
import app.lockSettings.coroutines.LockSettingsBaseActivity;
import app.lockSettings.coroutines.LockSettingsInjector;
import app.moods.packs.InjectedBaseActivity;
import app.moods.packs.ItemMoodPackBindingInflater;
import app.moods.packs.MoodPacksInjector;
import app.pinlock.PinLockInjectedActivity;
import app.pinlock.PinLockInjector;
import reminder.settings.ReminderSettingsActivityBase;
import app.reminder.settings.ReminderSettingsInjector;
import app.securityquestion.SecurityQuestionBaseActivity;
import app.securityquestion.SecurityQuestionInjector;
import app.splash.HiltSplashBaseActivity;
import app.splash.SplashActivityInjector;
import app.themes.fullscreen.AppThemeFullScreenInjector;
import app.themes.fullscreen.ItemThemeFullScreenInflater;
import app.themes.fullscreen.ThemeAdapter;
import app.themes.fullscreen.ThemeFullScreenActivityBase;
import themes.ui.AppThemesInjector;
import themes.ui.GeneratedAppThemesActivity;

import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.selbero.ui.activities.app_themes.listing.AppThemes;
import com.selbero.ui.activities.feedback.FeedbackActivity;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.language.LanguageScreen;
import com.selbero.ui.activities.lock_settings.LockSettings;
import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.pin_lock.PinLock;
import com.selbero.ui.activities.reminder_settings.ReminderSettings;
import com.selbero.ui.activities.security_question.SecurityQuestion;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.write_diary.WriteDiary;

import app.web.UrlBuilder;

/**
 * One instance is bound to one activity and one index, and both fields are final, so the same
 * branch runs on every callback this listener receives.
 */
public final class ContextAvailableDispatcher implements OnContextAvailableListener {

    // Selects which activity's setup this listener runs.
    public final int dispatchIndex;
    /**
     * The activity this listener configures; every branch reads it and casts it, so it must be the
     * class that the index selects.
     */
    public final AppCompatActivity owner;

    /**
     * The activity comes first in the parameter list and the index second; for example new
     * ContextAvailableDispatcher(activity, 9) runs the reminder settings branch.
     */
    public ContextAvailableDispatcher(AppCompatActivity dispatcher, int index) {
        this.dispatchIndex = index;
        this.owner = dispatcher;
    }

    /**
     * An androidx activity runs its context-available listeners at the start of its onCreate, so
     * the fields set below exist before the rest of onCreate runs. The context argument is not
     * read; every branch works only from owner.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Each activity injects its members only once.
        switch (dispatchIndex) {
            // This branch keeps no injected flag. It reads the state saved under the key
            // androidx:appcompat and passes it to the delegate's onCreate, with null when nothing
            // was saved.
            case 0:
                {
                    AppCompatActivity activity = this.owner;
                    AppCompatDelegate delegate = activity.getDelegate();
                    // The view factory is installed before the delegate's onCreate runs, ahead of
                    // any layout inflation for this activity.
                    delegate.installViewFactory();
                    delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                    return;
                }
            case 1:
                {
                    ThemeFullScreenActivityBase activity = (ThemeFullScreenActivityBase) this.owner;
                    // The flag is set before the component is fetched, so if a later step throws,
                    // the flag stays true and later callbacks skip this block. Every branch below
                    // uses the same order.
                    if (!activity.injected) {
                        activity.injected = true;
                        // The cast to the screen's injector throws ClassCastException if the
                        // component is of another kind, and the getClass call that follows throws
                        // NullPointerException when the component is null.
                        AppThemeFullScreenInjector injector = (AppThemeFullScreenInjector) activity.generatedComponent();
                        AppThemeFullScreen screen = (AppThemeFullScreen) activity;
                        ((ViewModelComponent) injector).getClass();
                        // The adapter is built during injection, so the field is already set when
                        // code that runs after this callback in onCreate reads it.
                        screen.appThemesAdapter = new ThemeAdapter(ItemThemeFullScreenInflater.instance, null, 2, null);
                    }
                    return;
                }
            case 2:
                {
                    GeneratedAppThemesActivity activity = (GeneratedAppThemesActivity) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        AppThemesInjector injector = (AppThemesInjector) activity.generatedComponent();
                        AppThemes themes = (AppThemes) activity;
                        // This branch only null-checks the component; the AppThemes cast checks
                        // the owner's type, but nothing is stored on it.
                        injector.getClass();
                    }
                    return;
                }
            case 3:
                {
                    FeedbackBaseActivity activity = (FeedbackBaseActivity) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        FeedbackActivityInjector injector = (FeedbackActivityInjector) activity.generatedComponent();
                        FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
                        ((ViewModelComponent) injector).getClass();
                        // A new UrlBuilder is created on each injection, its url field is set, and
                        // it is then assigned to the activity's buildUrl.
                        UrlBuilder holder = new UrlBuilder();
                        holder.url = "";
                        feedbackActivity.buildUrl = holder;
                    }
                    return;
                }
            case 4:
                {
                    // The home, lock settings, pin lock, security question, splash and default
                    // branches share this shape: flag, component cast, null check and owner cast,
                    // with nothing stored on the activity.
                    HiltInjectedActivity activity = (HiltInjectedActivity) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        HomeActivityInjector injector = (HomeActivityInjector) activity.generatedComponent();
                        HomeActivity homeActivity = (HomeActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 5:
                {
                    HiltLanguageActivity activity = (HiltLanguageActivity) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        LanguageScreenInjector injector = (LanguageScreenInjector) activity.generatedComponent();
                        LanguageScreen screen = (LanguageScreen) activity;
                        ((ViewModelComponent) injector).getClass();
                        // The language adapter is built from a binding inflate method reference
                        // and the int 5. The mood pack branch uses the same adapter class with a
                        // different inflater and int.
                        screen.languageAdapter = new app.dispatch3.ThemeAdapter(databinding.ItemLanguageCheckBinding::inflate, 5);
                    }
                    return;
                }
            case 6:
                {
                    LockSettingsBaseActivity activity = (LockSettingsBaseActivity) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        LockSettingsInjector injector = (LockSettingsInjector) activity.generatedComponent();
                        LockSettings settings = (LockSettings) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 7:
                {
                    InjectedBaseActivity activity = (InjectedBaseActivity) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        MoodPacksInjector injector = (MoodPacksInjector) activity.generatedComponent();
                        MoodPacks packs = (MoodPacks) activity;
                        ((ViewModelComponent) injector).getClass();
                        // This uses the same adapter class as the language screen, here with the
                        // mood pack inflater and the int 6.
                        packs.moodPacksAdapter = new app.dispatch3.ThemeAdapter(ItemMoodPackBindingInflater.INSTANCE, 6);
                    }
                    return;
                }
            case 8:
                {
                    PinLockInjectedActivity activity = (PinLockInjectedActivity) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        PinLockInjector injector = (PinLockInjector) activity.generatedComponent();
                        PinLock lock = (PinLock) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 9:
                {
                    ReminderSettingsActivityBase activity = (ReminderSettingsActivityBase) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        // The scheduler is read through the component's singletonComponent field,
                        // so the injector must also be a ViewModelComponent. The result is written
                        // directly to the ReminderSettings field.
                        ReminderSettingsInjector injector = (ReminderSettingsInjector) activity.generatedComponent();
                        ((ReminderSettings) activity).alarmScheduler = ((ViewModelComponent) injector).singletonComponent.createAndroidAlarmScheduler();
                    }
                    return;
                }
            case 10:
                {
                    SecurityQuestionBaseActivity activity = (SecurityQuestionBaseActivity) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        SecurityQuestionInjector injector = (SecurityQuestionInjector) activity.generatedComponent();
                        SecurityQuestion question = (SecurityQuestion) activity;
                        injector.getClass();
                    }
                    return;
                }
            case 11:
                {
                    HiltSplashBaseActivity activity = (HiltSplashBaseActivity) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        SplashActivityInjector injector = (SplashActivityInjector) activity.generatedComponent();
                        SplashActivity splashActivity = (SplashActivity) activity;
                        injector.getClass();
                    }
                    return;
                }
            default:
                {
                    // Any index outside 0 to 11, including negatives, lands here and treats the
                    // owner as the diary-writing screen; for example index 12 and index -1 both
                    // cast owner to ComponentActivityBase.
                    ComponentActivityBase activity = (ComponentActivityBase) this.owner;
                    if (!activity.injected) {
                        activity.injected = true;
                        WriteDiaryInjector injector = (WriteDiaryInjector) activity.generatedComponent();
                        WriteDiary diary = (WriteDiary) activity;
                        injector.getClass();
                    }
                    return;
                }
        }
    }
}
