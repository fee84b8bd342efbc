/*
 * Chains the splash startup steps through coroutine jobs on the view model. Case 0 schedules
 * navigation after the configured splash duration, then runs the flag job with a case 1 instance
 * as its callback. Case 1 casts its argument to Boolean, builds a SplashInterstitialLambda from it
 * and runs the unlock job with that lambda as callback. Any other case shows an already loaded
 * splash native banner in the binding's container, or does nothing when no ad data was supplied.
 */
package app.splash;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbero.databinding.SplashActivityBinding;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.models.AdData;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import app.ads.util.AdUtils;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Splash callbacks; {@link #payload} holds the view model for cases 0 and 1 and the loaded
 * banner ad data otherwise.
 */
public final class SplashConsentLambda implements Function1 {
    public final int caseId;
    public final SplashActivity activity;
    public final Object payload;
    public final long startTime;
    public final SplashActivityBinding binding;

    /**
     * General constructor, used for case 1 and the banner case; the four-argument constructor at
     * the end fixes caseId at 0.
     */
    public SplashConsentLambda(Object payload, long startTime, SplashActivity splashActivity, SplashActivityBinding splashActivityBinding, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.startTime = startTime;
        this.activity = splashActivity;
        this.binding = splashActivityBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        SplashActivityBinding splashActivityBinding = this.binding;
        SplashActivity splashActivity = this.activity;
        switch (this.caseId) {
            case 0:
                AppCompatActivity it = (AppCompatActivity) obj;
                // checkNotNullParameter throws on a null activity argument before anything is
                // scheduled.
                Intrinsics.checkNotNullParameter(it, "it");
                SplashViewModel viewModel = (SplashViewModel) payload;
                viewModel.getClass();
                long navigationDelay = SplashViewModel.getSplashDurationMillis();
                // Navigation is scheduled before the ad jobs start, so the splash ends after this
                // delay even if no ad callback fires; AdLogCallback may still ask for immediate
                // navigation earlier.
                splashActivity.scheduleNavigation(navigationDelay);
                SplashConsentLambda nextStep = new SplashConsentLambda(viewModel, this.startTime, splashActivity, splashActivityBinding, 1);
                ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> SplashFlagJobKt.splashFlagJob(viewModel, nextStep, continuation));
                break;
            case 1:
                SplashViewModel splashViewModel = (SplashViewModel) payload;
                long startTime = this.startTime;
                // The Boolean becomes languageSelected in SplashInterstitialLambda, which decides
                // whether the language ads are still requested.
                SplashInterstitialLambda splashInterstitialLambda = new SplashInterstitialLambda(splashViewModel, ((Boolean) obj).booleanValue(), startTime, splashActivity, splashActivityBinding);
                splashViewModel.getClass();
                ContextExtensionsKt.launchIO(splashViewModel, (scope, continuation) -> SplashUnlockJobKt.splashUnlockJob(splashViewModel, splashInterstitialLambda, continuation));
                break;
            default:
                AppCompatActivity it2 = (AppCompatActivity) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                AdData adData = (AdData) payload;
                // A null payload means no banner was loaded, so nothing is logged or shown.
                if (adData != null) {
                    AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.DISPLAY_AD_SHOWN), DataTypeExtensionsKt.toCalculatedSeconds(this.startTime), true);
                    AdPlacement adPlacement = AdPlacement.SPLASH_NATIVE_BANNER;
                    ConstraintLayout constraintLayout = splashActivityBinding.nativeBanner.bannerContainer;
                    AdUtils.showDisplayAd(splashActivity, adPlacement, constraintLayout, null);
                    break;
                }
                break;
        }
        return unit;
    }

    public SplashConsentLambda(long startTime, SplashActivity splashActivity, SplashViewModel splashViewModel, SplashActivityBinding splashActivityBinding) {
        this.caseId = 0;
        this.startTime = startTime;
        this.activity = splashActivity;
        this.payload = splashViewModel;
        this.binding = splashActivityBinding;
    }
}
