/*
 * One-argument callback for the splash decision; the constructor's argument order picks the kind,
 * and the kind drives invoke. Kind 0 receives a Boolean and may schedule navigation. Kind 1 passes
 * a premium flag into a SplashPremiumLambda handed to isActivityAlive. Kind 2 builds a
 * SplashPremiumLambda and launches splashUnlockJob with it through launchIO.
 */
package app.splash;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

public final class SplashAdsCallback implements Function1 {
    public final int kind;
    public final SplashActivity $this_launchSplashDecision;

    public final boolean $consentUpdated;

    public final SplashViewModel $viewModel;

    /**
     * Putting the activity first selects kind 1.
     */
    public SplashAdsCallback(SplashActivity splashActivity, boolean z, SplashViewModel splashViewModel) {
        this.kind = 1;
        this.$this_launchSplashDecision = splashActivity;
        this.$consentUpdated = z;
        this.$viewModel = splashViewModel;
    }

    /**
     * Putting the view model first selects kind 2.
     */
    public SplashAdsCallback(SplashViewModel splashViewModel, boolean z, SplashActivity splashActivity) {
        this.kind = 2;
        this.$viewModel = splashViewModel;
        this.$consentUpdated = z;
        this.$this_launchSplashDecision = splashActivity;
    }

    /**
     * Putting the boolean first selects kind 0.
     */
    public SplashAdsCallback(boolean z, SplashViewModel splashViewModel, SplashActivity splashActivity) {
        this.kind = 0;
        this.$consentUpdated = z;
        this.$viewModel = splashViewModel;
        this.$this_launchSplashDecision = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Boolean value = (Boolean) obj;
                int ignored = SplashActivity.defaultValue;
                // Navigation is scheduled only when $consentUpdated is true and the argument is
                // false. Any other combination returns without action.
                if ($consentUpdated && !value.booleanValue()) {
                    SplashViewModel splashViewModel = $viewModel;
                    splashViewModel.getClass();
                    // With an interstitial ad available, the delay is fixed at 2000 ms. Without
                    // one, it is the splash duration from the view model.
                    if (SplashViewModel.hasInterstitialAd()) {
                        $this_launchSplashDecision.scheduleNavigation(2000L);
                    } else {
                        $this_launchSplashDecision.scheduleNavigation(SplashViewModel.getSplashDurationMillis());
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Boolean isPremium = (Boolean) obj;
                int ignored2 = SplashActivity.defaultValue;
                ContextExtensionsKt.isActivityAlive($this_launchSplashDecision, new SplashPremiumLambda(isPremium.booleanValue(), $consentUpdated, $viewModel, $this_launchSplashDecision));
                return Unit.INSTANCE;
            default:
                Boolean notificationPermissionGranted = (Boolean) obj;
                int ignored3 = SplashActivity.defaultValue;
                SplashViewModel viewModel = $viewModel;
                // In this kind the $consentUpdated field becomes the second SplashPremiumLambda
                // argument, next to the permission result.
                boolean noAds = $consentUpdated;
                // This argument order puts the view model first, unlike the kind-1 call, so it
                // selects a different SplashPremiumLambda constructor.
                SplashPremiumLambda callback = new SplashPremiumLambda(viewModel, noAds, notificationPermissionGranted.booleanValue(), $this_launchSplashDecision);
                SplashViewModel model = $viewModel;
                model.getClass();
                ContextExtensionsKt.launchIO(model, (scope, continuation) -> SplashUnlockJobKt.splashUnlockJob(model, callback, continuation));
                return Unit.INSTANCE;
        }
    }
}
