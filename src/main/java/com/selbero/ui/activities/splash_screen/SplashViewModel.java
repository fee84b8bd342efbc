/*
 * View model whose constructor launches the splash init job on the IO path. It also offers two
 * static helpers: one turns the remote ad config's splash timer into a duration in milliseconds,
 * and one checks whether any of three interstitial ad placements has an ad ready.
 */
package com.selbero.ui.activities.splash_screen;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.bases.BaseViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import app.ads.RemoteAdConfig;

import app.prefs.SettingsStore;

import app.splash.SplashInitJobKt;

import app.data.DataSourceHolder;

public final class SplashViewModel extends BaseViewModel {
    public final DataSourceHolder repository;
    public SplashViewModel(SettingsStore store) {
        super();
        this.repository = store;
        // The init job starts from the constructor after repository is assigned, so it runs once
        // per instance and receives this fully set view model.
        ContextExtensionsKt.launchIO(this, (scope, continuation) -> SplashInitJobKt.splashInitJob(this, continuation));
    }

    public static long getSplashDurationMillis() {
        long timerSeconds = RemoteAdConfig.config.getSplash().getTimer();
        // Falls back to 11 seconds when no positive timer is configured.
        if (timerSeconds <= 0) timerSeconds = 11L;
        // Converts seconds to milliseconds: a timer of 5 gives 5000, and a zero or negative timer
        // gives 11000.
        return timerSeconds * 1000;
    }

    /**
     * True as soon as one placement reports an ad; the checks run in the order language, themes,
     * splash and stop at the first hit.
     */
    public static boolean hasInterstitialAd() {

        return (AdsRepository.INSTANCE.isInterstitialAdAvailable(com.dorrodex.enums.AdPlacement.SPLASH_LANGUAGE_INT)) ||
                AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.SPLASH_THEMES_INT) ||
                AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.SPLASH_INT);

    }

}
