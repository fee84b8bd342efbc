/*
 * Runs one delayed splash step chosen by caseId. Case 0 runs the flag job with a SplashAdsCallback
 * unless the premium dialog is open. Case 1 acts only while the activity is resumed and the start
 * text is hidden: it shows the first available splash interstitial, or else hands over to
 * HomeLambda1 if the activity is alive. Any other case runs the main job with a
 * SplashLaunchCallback when online, or otherwise schedules navigation after two seconds.
 */
package app.splash;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.selbero.databinding.SplashActivityBinding;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import app.ads.util.AdUtils;
import app.backgrounds.coroutines.UiActionThunk;
import app.billing.ui.PremiumDialogFragment;
import app.home.internal.HomeLambda1;

public final class SplashDelayedTask implements Runnable {
    /**
     * 0, 1 or any other value; SplashStartLambda posts case 2 300 ms after the start click.
     */
    public final int caseId;
    public final SplashActivity activity;

    public SplashDelayedTask(SplashActivity splashActivity, int caseId) {
        this.caseId = caseId;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdPlacement adPlacement;
        SplashActivity splashActivity = this.activity;
        switch (this.caseId) {
            case 0:
                SplashViewModel splashViewModel = splashActivity.getSplashViewModel();
                // PremiumDialogFragment.isShowing is static and SplashPremiumLambda sets it before
                // showing the dialog, so the ads step is skipped here while that flag is set. This
                // call passes false where SplashPremiumLambda's non-premium branch passes true.
                if (!PremiumDialogFragment.isShowing) {
                    SplashAdsCallback splashAdsCallback = new SplashAdsCallback(splashViewModel, false, splashActivity);
                    splashViewModel.getClass();
                    ContextExtensionsKt.launchIO(splashViewModel, (scope, continuation) -> SplashFlagJobKt.splashFlagJob(splashViewModel, splashAdsCallback, continuation));
                }
                return;
            case 1:
                // Returning unless RESUMED keeps an interstitial from being shown while the
                // activity is paused or stopped.
                if (splashActivity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    return;
                }
                // The ad step runs only after tvStart has been hidden, as SplashStartLambda case 1
                // does; otherwise nothing happens.
                if (((SplashActivityBinding) splashActivity.getBinding()).tvStart.getVisibility() != View.VISIBLE) {
                    // Show the first loaded splash interstitial: language, then themes, then the plain splash one
                    AdsRepository adsRepository = AdsRepository.INSTANCE;
                    AdPlacement adPlacement2 = AdPlacement.SPLASH_LANGUAGE_INT;
                    if (adsRepository.isInterstitialAdAvailable(adPlacement2)) {
                        adPlacement = adPlacement2;
                    } else {
                        AdPlacement adPlacement3 = AdPlacement.SPLASH_THEMES_INT;
                        if (adsRepository.isInterstitialAdAvailable(adPlacement3)) {
                            adPlacement = adPlacement3;
                        } else {
                            // SPLASH_INT is taken as the fallback without its own availability
                            // check; the getInterstitialAd null test below catches the case where
                            // it is empty too.
                            adPlacement = AdPlacement.SPLASH_INT;
                        }
                    }
                    if (adsRepository.getInterstitialAd(adPlacement) != null && !PremiumDialogFragment.isShowing) {
                        // Here the second log argument is the shown placement rather than elapsed
                        // seconds.
                        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.INTERSTITIAL_SHOWN), adPlacement, true);
                        AdUtils.showInterstitialAd(splashActivity, adPlacement, new UiActionThunk(10, adPlacement, splashActivity), null);
                        return;
                    }
                    // Reached when no interstitial is loaded or the premium dialog is up, so the
                    // flow continues without an ad.
                    ContextExtensionsKt.isActivityAlive(splashActivity, new HomeLambda1(splashActivity, true, 1));
                    return;
                }
                return;
            default:
                if (ContextExtensionsKt.isInternetConnected(splashActivity)) {
                    SplashViewModel splashViewModel2 = splashActivity.getSplashViewModel();
                    SplashLaunchCallback splashLaunchCallback = new SplashLaunchCallback(splashActivity, splashViewModel2);
                    splashViewModel2.getClass();
                    ContextExtensionsKt.launchIO(splashViewModel2, (scope, continuation) -> SplashMainJobKt.splashMainJob(splashViewModel2, splashLaunchCallback, continuation));
                    return;
                }
                // Offline, no main job runs; navigation is simply scheduled 2000 ms later.
                splashActivity.scheduleNavigation(2000L);
                return;
        }
    }
}
