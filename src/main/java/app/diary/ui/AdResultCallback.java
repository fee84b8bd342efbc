/*
 * Dispatches the outcome of ad requests from several screens, choosing the branch by a case index
 * stored with a request start time and two arguments whose meaning depends on the screen. invoke
 * reads the index and runs one of three kinds of branch. Success branches 1–4, 6, 7 and 9 log a
 * display-success event and pass a per-screen follow-up to isActivityAlive with the activity.
 * Failure branches 0, 5, 10 and the default log a reward-failed event and run a recovery action.
 * Case 8 launches a splash coroutine instead. Every branch returns Unit.
 */
package app.diary.ui;

import app.bullets.BulletsBottomSheet;
import app.bullets.BulletsListener;
import app.ads.RemoteAdConfig;
import app.diary.callbacks.WriteDiaryHandler;
import app.home.internal.HomeClickHandler;
import app.lockSettings.coroutines.LockSettingsCallback;
import app.moods.packs.AdShowAction;
import app.splash.DeadlineFlagCoroutine;
import app.splash.SplashAdsCallback;
import app.splash.SplashConsentLambda;
import app.ui.handlers.UiActionHandler;

import com.selbero.databinding.ActivityAppThemesBinding;
import com.selbero.databinding.ActivityMoodsPackBinding;
import com.selbero.databinding.BottomSheetBulletsBinding;
import com.selbero.databinding.ActivityHomeBinding;
import com.selbero.databinding.ActivityLockSettingsBinding;
import com.selbero.databinding.ActivityReminderSettingsBinding;
import com.selbero.databinding.SplashActivityBinding;
import databinding.WriteDiaryBinding;
import com.selbero.ui.activities.app_themes.listing.AppThemes;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.lock_settings.LockSettings;
import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.moods.MoodPacksViewModel;
import com.selbero.ui.activities.reminder_settings.ReminderSettings;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.selbero.ui.bottom_sheets.bullets.BulletsViewModel;
import com.selbero.ui.bottom_sheets.diary_fonts.DiaryFontsViewModel;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsViewModel;
import com.dorrodex.models.AdData;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import reminder.settings.ReminderSettingsUiUpdater;

import ui.diaryfonts.DiaryFontsBottomSheet;
import ui.watchad.WatchAdDialog;

public final class AdResultCallback implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 10 each have a case, and any other value,
     * including negatives, falls to the default diary-fonts failure branch.
     */
    public final int caseIndex;
    /**
     * Start time of the ad request, which each branch turns into its logged value with
     * toCalculatedSeconds. BackgroundClickHandler, for example, passes System.currentTimeMillis()
     * taken just before it starts the load.
     */
    public final long timestamp;
    /**
     * Holds the screen (an activity, fragment or bottom sheet) in every case except 8, where it is
     * the SplashViewModel the coroutine is launched on.
     */
    public final Object firstArg;
    /**
     * Holds the screen's view binding in success cases, its view model in failure cases 0, 5, 10
     * and the default, and the SplashAdsCallback in case 8.
     */
    public final Object secondArg;

    /**
     * General form, used by callers that choose the case. BackgroundClickHandler builds (time,
     * bulletsBottomSheet, bulletsViewModel, 10), so invoke casts firstArg to the sheet and
     * secondArg to its view model.
     */
    public AdResultCallback(long timestamp, Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.timestamp = timestamp;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Always sets case 8. The timestamp comes last here, unlike in the general constructor.
     */
    public AdResultCallback(SplashViewModel firstArg, SplashAdsCallback adsCallback, long timestamp) {
        this.caseIndex = 8;
        this.firstArg = firstArg;
        this.secondArg = adsCallback;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        long timestamp = this.timestamp;
        Unit unit = Unit.INSTANCE;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        switch (this.caseIndex) {
            case 0:
                // A rewarded diary-background ad failed.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.DIARY_THEMES, EventEnums.REWARD_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                DiaryBackgroundsViewModel diaryBackgroundsViewModel = (DiaryBackgroundsViewModel) secondArg;
                DiaryBackgroundsFragment diaryBackgroundsFragment = (DiaryBackgroundsFragment) firstArg;
                // Inside the liveness guard, isLoaded is set to true before the no-ads dialog
                // appears. The dialog's action runs BackgroundAction kind 3 on the same fragment
                // with a null argument.
                ContextExtensionsKt.isAlive(diaryBackgroundsFragment, activity -> {
                    diaryBackgroundsViewModel.isLoaded = true;
                    WatchAdDialog.showNoAds(diaryBackgroundsFragment.getChildFragmentManager(), () -> new BackgroundAction(diaryBackgroundsFragment, 3).invoke(null));
                    return unit;
                });
                return unit;
            case 1:
                AdData adData = (AdData) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES, EventEnums.DISPLAY_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                AppThemes appThemes = (AppThemes) firstArg;
                ActivityAppThemesBinding activityAppThemesBinding = (ActivityAppThemesBinding) secondArg;
                // The follow-up is UiActionHandler kind 6, given the activity and its binding.
                // Cases 2, 3, 4, 6, 7 and 9 repeat this pattern, each with its own handler.
                ContextExtensionsKt.isActivityAlive(appThemes, new UiActionHandler(6, appThemes, activityAppThemesBinding));
                return unit;
            case 2:
                AdData adData2 = (AdData) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.DISPLAY_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                HomeActivity homeActivity = (HomeActivity) firstArg;
                ActivityHomeBinding homeBinding = (ActivityHomeBinding) secondArg;
                ContextExtensionsKt.isActivityAlive(homeActivity, new HomeClickHandler(homeActivity, homeBinding, 0));
                return unit;
            case 3:
                AdData adData3 = (AdData) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.DISPLAY_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                LockSettings lockSettings = (LockSettings) firstArg;
                ActivityLockSettingsBinding lockSettingsBinding = (ActivityLockSettingsBinding) secondArg;
                ContextExtensionsKt.isActivityAlive(lockSettings, new LockSettingsCallback(lockSettings, lockSettingsBinding, 0));
                return unit;
            case 4:
                AdData adData4 = (AdData) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.DISPLAY_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                MoodPacks moodPacks = (MoodPacks) firstArg;
                ActivityMoodsPackBinding adDialog = (ActivityMoodsPackBinding) secondArg;
                ContextExtensionsKt.isActivityAlive(moodPacks, new AdShowAction(0, moodPacks, adDialog));
                return unit;
            case 5:
                // A moods rewarded ad failed. Recovery goes through UiActionHandler kind 10, with
                // the view model first and the activity second, which is the reverse of case 1's
                // order.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.REWARD_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                MoodPacksViewModel moodPacksViewModel = (MoodPacksViewModel) secondArg;
                MoodPacks moodPacks2 = (MoodPacks) firstArg;
                ContextExtensionsKt.isActivityAlive(moodPacks2, new UiActionHandler(10, moodPacksViewModel, moodPacks2));
                return unit;
            case 6:
                AdData adData5 = (AdData) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.DISPLAY_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                ReminderSettings reminderSettings = (ReminderSettings) firstArg;
                ActivityReminderSettingsBinding reminderSettingsBinding = (ActivityReminderSettingsBinding) secondArg;
                ContextExtensionsKt.isActivityAlive(reminderSettings, new ReminderSettingsUiUpdater(reminderSettings, reminderSettingsBinding, 2));
                return unit;
            case 7:
                AdData adData6 = (AdData) obj;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.DISPLAY_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                SplashActivity splashActivity = (SplashActivity) firstArg;
                SplashActivityBinding splashActivityBinding = (SplashActivityBinding) secondArg;
                // This splash branch alone forwards the received AdData and the start time into
                // its follow-up.
                ContextExtensionsKt.isActivityAlive(splashActivity, new SplashConsentLambda(adData6, timestamp, splashActivity, splashActivityBinding, 2));
                return unit;
            case 8:
                // true reads the splash-premium enable flag from RemoteAdConfig, and false reads
                // the first-open premium flag. For example, invoke(false) with first-open premium
                // disabled launches the coroutine with enable == false. A null argument throws on
                // unboxing.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                boolean enable = zBooleanValue ? RemoteAdConfig.config.getSplashPremium().getEnable() : RemoteAdConfig.config.getPremiumFirstOpen().getEnable();
                long j = this.timestamp;
                SplashAdsCallback adsFlow = (SplashAdsCallback) secondArg;
                SplashViewModel viewModel = (SplashViewModel) firstArg;
                DeadlineFlagCoroutine deadlineFlagCoroutine = new DeadlineFlagCoroutine(adsFlow, enable, j, null);
                // Launched through launchMain on the SplashViewModel, carrying the
                // SplashAdsCallback, the chosen flag and the start time.
                ContextExtensionsKt.launchMain(viewModel, deadlineFlagCoroutine);
                return unit;
            case 9:
                AdData adData7 = (AdData) obj;
                int i8 = WriteDiary.MAX_LENGTH;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.DISPLAY_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                WriteDiary writeDiary = (WriteDiary) firstArg;
                WriteDiaryBinding writeDiaryBinding = (WriteDiaryBinding) secondArg;
                ContextExtensionsKt.isActivityAlive(writeDiary, new WriteDiaryHandler(writeDiary, writeDiaryBinding, 19));
                return unit;
            case 10:
                // A bullets rewarded ad failed. BackgroundClickHandler clears isEnabled when it
                // starts this load, so setting it to true below lets the next tap start a new
                // request.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.DIARY_BULLETS, EventEnums.REWARD_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                BulletsViewModel bulletsViewModel = (BulletsViewModel) secondArg;
                BulletsBottomSheet bulletsBottomSheet = (BulletsBottomSheet) firstArg;
                ContextExtensionsKt.isAlive(bulletsBottomSheet, activity -> {
                    bulletsViewModel.isEnabled = true;
                    // Dismissing the no-ads dialog runs BulletsListener with true on the sheet's
                    // current binding.
                    WatchAdDialog.showNoAds(bulletsBottomSheet.getChildFragmentManager(), () -> new BulletsListener(bulletsBottomSheet, (BottomSheetBulletsBinding) bulletsBottomSheet.getBinding()).invoke(true));
                    return unit;
                });
                return unit;
            default:
                // Reached for case 11 and any index outside 0 to 10: a diary-fonts rewarded ad
                // failed, and recovery runs ShowRewardedFontsAction kind 2 under isAlive.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.DIARY_FONTS, EventEnums.REWARD_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(timestamp), true);
                DiaryFontsViewModel diaryFontsViewModel = (DiaryFontsViewModel) secondArg;
                DiaryFontsBottomSheet diaryFontsBottomSheet = (DiaryFontsBottomSheet) firstArg;
                ContextExtensionsKt.isAlive(diaryFontsBottomSheet, new ui.diaryfonts.ShowRewardedFontsAction(diaryFontsBottomSheet, diaryFontsViewModel, 2));
                return unit;
        }
    }
}
