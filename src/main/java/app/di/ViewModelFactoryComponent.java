package app.di;

import app.ads.util.BackspaceListener;
import app.mapper.DiaryMapper;

/**
 * Holds one ViewModelProvider2 per view model, numbered 0..25 in the order of
 * ViewModelComponent.a()'s name list. The providers are plain instances, so each get() builds a
 * new view model.
 */
public final class ViewModelFactoryComponent implements T6.h_2, V6.a_2 {
    public final SingletonComponent singletonComponent;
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

    public ViewModelFactoryComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        // Set before the providers are created, since every provider reads it back through this
        // factory when get() runs.
        this.singletonComponent = singletonComponent;
        // Each id must equal its case in ViewModelProvider2.get(); a wrong id still returns a view
        // model, just of another type, with no error. Ids run 0..25 without gaps.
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
     * Static and uncached: each call fetches a DiaryDao through the singleton component and builds
     * a new BackspaceListener with DiaryMapper(25). The Calendar, DiaryListing, Insights and
     * WriteDiary providers use it.
     */
    public static BackspaceListener createBackspaceListener(ViewModelFactoryComponent viewModelFactoryComponent) {
        return new BackspaceListener(SingletonComponent.provideDiaryDao(viewModelFactoryComponent.singletonComponent), new DiaryMapper(25));
    }

}
