/*
 * Receives the unlock job's boolean, requests one splash interstitial if needed, then posts the
 * banner and preload runnables. The request happens only when no SPLASH_INT ad is cached and that
 * placement is enabled. The placement actually requested may instead be the language or themes
 * variant, and AdLogCallback cases 0 and 1 handle the result. The banner runnable follows 300 ms
 * later and SplashAdsRunnable 700 ms later, whether or not an interstitial was requested.
 */
package app.splash;

import com.selbero.databinding.SplashActivityBinding;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import app.ads.RemoteAdConfig;
import app.ads.util.AdUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashInterstitialLambda implements Function1 {
    public final SplashViewModel viewModel;
    public final boolean languageSelected;
    public final long startTime;
    public final SplashActivity activity;
    public final SplashActivityBinding binding;

    public SplashInterstitialLambda(SplashViewModel splashViewModel, boolean languageSelected, long startTime, SplashActivity splashActivity, SplashActivityBinding splashActivityBinding) {
        this.viewModel = splashViewModel;
        this.languageSelected = languageSelected;
        this.startTime = startTime;
        this.activity = splashActivity;
        this.binding = splashActivityBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdPlacement adPlacement;
        AdPlacement adPlacement2;
        // Passed to SplashAdsRunnable as themesSelected; false also makes the themes placement
        // eligible below.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SplashViewModel splashViewModel = this.viewModel;
        splashViewModel.getClass();
        AdsRepository adsRepository = AdsRepository.INSTANCE;
        AdPlacement adPlacement3 = AdPlacement.SPLASH_INT;
        boolean languageSelected = this.languageSelected;
        long startTime = this.startTime;
        SplashActivity splashActivity = this.activity;
        if (!adsRepository.isInterstitialAdAvailable(adPlacement3) && RemoteAdConfig.isPlacementEnabled(adPlacement3)) {
            // Prefer the language placement, then the themes placement, when they still need an ad
            adPlacement = adPlacement3;
            // Example: languageSelected false, and the language placement is empty and enabled, so
            // SPLASH_LANGUAGE_INT is requested and the themes check is skipped. If the language
            // placement is cached or disabled and the boolean is false, SPLASH_THEMES_INT is
            // tried; otherwise SPLASH_INT stays.
            boolean placementChosen = false;
            if (!languageSelected) {
                adPlacement2 = AdPlacement.SPLASH_LANGUAGE_INT;
                if (!adsRepository.isInterstitialAdAvailable(adPlacement2) && RemoteAdConfig.isPlacementEnabled(adPlacement2)) {
                    adPlacement = adPlacement2;
                    placementChosen = true;
                }
            }
            if (!placementChosen && !booleanValue) {
                adPlacement2 = AdPlacement.SPLASH_THEMES_INT;
                if (!adsRepository.isInterstitialAdAvailable(adPlacement2) && RemoteAdConfig.isPlacementEnabled(adPlacement2)) {
                    adPlacement = adPlacement2;
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.INTERSTITIAL_REQUESTED), DataTypeExtensionsKt.toCalculatedSeconds(startTime), true);
            AdUtils.loadInterstitialAd(splashActivity, adPlacement, new AdLogCallback(currentTimeMillis, splashActivity, 0), new AdLogCallback(currentTimeMillis, splashActivity, 1));
        }
        // Both delays count from this moment, so the banner request runs 400 ms before the
        // preloads.
        AppExtensionsKt.delay(300L, new SplashBannerRunnable(startTime, splashActivity, splashViewModel, this.binding));
        AppExtensionsKt.delay(700L, new SplashAdsRunnable(languageSelected, splashViewModel, startTime, splashActivity, booleanValue));
        return Unit.INSTANCE;
    }
}
