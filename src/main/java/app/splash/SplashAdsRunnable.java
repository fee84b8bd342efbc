/*
 * Runs after a delay to preload the ads for the screen the user reaches next, then starts the
 * app-open ad job. If no language has been chosen, it requests the language native ad and the
 * language interstitial. Otherwise, if themes have not been chosen, it requests the themes splash
 * interstitial. If both are chosen, it requests nothing and marks the activity ready to navigate.
 * In every branch the app-open job is then launched on the view model's IO scope, with a
 * SplashStartupTask as its callback.
 */
package app.splash;

import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import app.ads.RemoteAdConfig;
import app.ads.util.AdUtils;
import app.themes.fullscreen.AdEventLogger;

public final class SplashAdsRunnable implements Runnable {
    /**
     * False means the language screen still lies ahead, so its ads are preloaded.
     */
    public final boolean languageSelected;
    public final SplashViewModel viewModel;
    public final long startTime;
    public final SplashActivity activity;
    /**
     * The boolean that SplashInterstitialLambda received; it is read only once a language has been
     * selected.
     */
    public final boolean themesSelected;

    public SplashAdsRunnable(boolean languageSelected, SplashViewModel splashViewModel, long startTime, SplashActivity splashActivity, boolean themesSelected) {
        this.languageSelected = languageSelected;
        this.viewModel = splashViewModel;
        this.startTime = startTime;
        this.activity = splashActivity;
        this.themesSelected = themesSelected;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean languageSelected = this.languageSelected;
        SplashViewModel splashViewModel = this.viewModel;
        long startTime = this.startTime;
        SplashActivity splashActivity = this.activity;
        if (!languageSelected) {
            // Preload the language screen ads
            splashViewModel.getClass();
            AdsRepository adsRepository = AdsRepository.INSTANCE;
            AdPlacement adPlacement = AdPlacement.LANGUAGE_NATIVE;
            // A placement is requested only when AdsRepository holds no ad for it and remote
            // config enables it, so an ad already cached is not loaded again.
            if (!adsRepository.isDisplayAdAvailable(adPlacement) && RemoteAdConfig.isPlacementEnabled(adPlacement)) {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE, EventEnums.DISPLAY_AD_REQUESTED), DataTypeExtensionsKt.toCalculatedSeconds(startTime), true);
                // The callbacks get a fresh timestamp, so their logged durations measure this load
                // rather than the time since startTime.
                long currentTimeMillis2 = System.currentTimeMillis();
                AdUtils.loadDisplayAdDefault(splashActivity, adPlacement, new AdLogCallback(currentTimeMillis2, splashActivity, 2), new AdLogCallback(currentTimeMillis2, splashActivity, 3), new SplashActionHandler(splashActivity, 2));
            }
            AdPlacement adPlacement2 = AdPlacement.LANGUAGE_INT;
            if (!adsRepository.isInterstitialAdAvailable(adPlacement2) && RemoteAdConfig.isPlacementEnabled(adPlacement2)) {
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LANGUAGE, EventEnums.INTERSTITIAL_REQUESTED), DataTypeExtensionsKt.toCalculatedSeconds(startTime), true);
                long currentTimeMillis3 = System.currentTimeMillis();
                AdUtils.loadInterstitialAd(splashActivity, adPlacement2, new AdEventLogger(currentTimeMillis3, 18), new AdEventLogger(currentTimeMillis3, 19));
            }
        } else if (!this.themesSelected) {
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH_THEMES, EventEnums.INTERSTITIAL_REQUESTED), DataTypeExtensionsKt.toCalculatedSeconds(startTime), true);
            long currentTimeMillis = System.currentTimeMillis();
            AdUtils.loadInterstitialAd(splashActivity, AdPlacement.THEMES_SPLASH_INT, new AdEventLogger(currentTimeMillis, 20), new AdEventLogger(currentTimeMillis, 21));
        } else {
            // With nothing requested here, setting the flag lets the first AdLogCallback result
            // navigate immediately instead of waiting for a second one.
            splashActivity.isNavigating = true;
        }
        SplashStartupTask splashStartupTask = new SplashStartupTask(splashActivity, 1);
        splashViewModel.getClass();
        ContextExtensionsKt.launchIO(splashViewModel, (scope, continuation) -> AppOpenAdJobKt.appOpenAdJob(splashStartupTask, continuation));
    }
}
