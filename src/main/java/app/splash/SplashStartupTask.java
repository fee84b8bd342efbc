/*
 * No-argument task whose integer kind, set at construction, picks one of three startup steps for
 * the splash activity. Kind 0 returns the shared GoogleMobileAdsConsentManager, creating it with
 * this activity if none exists yet. Kind 1 builds an AppOpenManager for the application, reports
 * the activity to it as started, and stores it in AdsRepository. Any other kind launches
 * splashSaveJob with the activity's screen name as the key. It then logs a screen-path event
 * carrying the platform SDK level.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import android.app.Application;
import android.os.Build;

import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.dorrodex.ad_managers.AppOpenManager;
import com.dorrodex.ad_managers.GoogleMobileAdsConsentManager;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

public final class SplashStartupTask implements Function0 {
    /**
     * Any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;
    public final SplashActivity $this_prepareAppOpenRefresh;

    public SplashStartupTask(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.$this_prepareAppOpenRefresh = splashActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SplashActivity splashActivity = $this_prepareAppOpenRefresh;
                int ignored = SplashActivity.defaultValue;
                GoogleMobileAdsConsentManager.Companion companion = GoogleMobileAdsConsentManager.Companion;
                companion.getClass();
                // Throws if the activity is null, with the message naming the parameter "context".
                Intrinsics.checkNotNullParameter(splashActivity, "context");
                // Shared instance, created once under the companion's lock
                GoogleMobileAdsConsentManager consentManager = GoogleMobileAdsConsentManager.instance;
                if (consentManager == null) {
                    synchronized (companion) {
                        // Read again inside the lock, so two threads racing past the first check
                        // create only one manager.
                        consentManager = GoogleMobileAdsConsentManager.instance;
                        if (consentManager == null) {
                            consentManager = new GoogleMobileAdsConsentManager(splashActivity, null);
                            GoogleMobileAdsConsentManager.instance = consentManager;
                        }
                    }
                }
                // Kind 0 returns the manager itself; the other kinds return Unit.
                return consentManager;
            case 1:
                int ignored2 = SplashActivity.defaultValue;
                Activity activity = $this_prepareAppOpenRefresh;
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                AppOpenManager appOpenManager = new AppOpenManager(application);
                // The new manager learns of this activity as started before it is stored.
                appOpenManager.onActivityStarted(activity);
                AdsRepository.INSTANCE.setAppOpenAd(appOpenManager);
                return Unit.INSTANCE;
            default:
                int ignored3 = SplashActivity.defaultValue;
                SplashActivity splashActivity2 = this.$this_prepareAppOpenRefresh;
                // The view model comes from the activity, not from a captured field.
                SplashViewModel model = splashActivity2.getSplashViewModel();
                String activityName = ContextExtensionsKt.screenName(splashActivity2);
                model.getClass();
                // The screen name becomes the key the save job receives; a null name throws here.
                Intrinsics.checkNotNullParameter(activityName, "key");
                ContextExtensionsKt.launchIO(model, (scope, continuation) -> SplashSaveJobKt.splashSaveJob(model, activityName, continuation));
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SCREEN_PATH, EventEnums.SPLASH), String.valueOf(Build.VERSION.SDK_INT), true);
                return Unit.INSTANCE;
        }
    }
}
