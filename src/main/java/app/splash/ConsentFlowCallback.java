/*
 * Drives the consent and ads-SDK steps of the splash screen as a two-way callback, with the
 * constructor's argument order picking the kind. Kind 1 receives a permission result: true
 * schedules navigation after 2000 ms, and false launches splashConfigJob through launchIO with a
 * new kind-0 callback. Kind 0 receives that Boolean. On true it logs a request and initializes the
 * Mobile Ads SDK, handing completion to SdkInitCallback. On false it schedules navigation for the
 * splash duration and starts consent gathering. Every kind reads the same activity, view model and
 * binding fields.
 */
package app.splash;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.ads.MobileAds;
import kotlin.Unit;
import com.selbero.databinding.SplashActivityBinding;
import app.consent.ConsentResultCallback;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.dorrodex.ad_managers.GoogleMobileAdsConsentManager;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

public final class ConsentFlowCallback implements Function1 {
    /**
     * Either 0 or 1, fixed by which constructor ran; it selects the branch in invoke.
     */
    public final int kind;
    public final SplashActivity $this_runConsentFlow;

    public final SplashViewModel $viewModel;

    public final SplashActivityBinding $this_runConsentFlow$1;

    /**
     * Putting the activity first selects kind 0.
     */
    public ConsentFlowCallback(SplashActivity splashActivity, SplashViewModel splashViewModel, SplashActivityBinding splashActivityBinding) {
        this.kind = 0;
        this.$this_runConsentFlow = splashActivity;
        this.$viewModel = splashViewModel;
        this.$this_runConsentFlow$1 = splashActivityBinding;
    }

    /**
     * Putting the view model first selects kind 1.
     */
    public ConsentFlowCallback(SplashViewModel splashViewModel, SplashActivity splashActivity, SplashActivityBinding splashActivityBinding) {
        this.kind = 1;
        this.$viewModel = splashViewModel;
        this.$this_runConsentFlow = splashActivity;
        this.$this_runConsentFlow$1 = splashActivityBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Unboxing below throws NullPointerException if the argument is null.
                Boolean value = (Boolean) obj;
                int ignored = SplashActivity.defaultValue;
                if (value.booleanValue()) {
                    AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.SDK_REQUESTED), AppExtensionsKt.getCurrentHourRange(), true);
                    // SdkInitCallback gets this start time, so its log can report a value relative
                    // to this moment.
                    long startTime = System.currentTimeMillis();
                    SdkInitCallback callback = new SdkInitCallback(startTime, $this_runConsentFlow, $viewModel, $this_runConsentFlow$1);
                    // The callback runs once the Mobile Ads SDK reports its initialization done.
                    MobileAds.initialize($this_runConsentFlow, initializationStatus -> callback.invoke());
                } else {
                    // getClass() throws NullPointerException on a null view model before the
                    // static call below runs.
                    $viewModel.getClass();
                    // Navigation is scheduled before consent gathering starts, so it stays queued
                    // whatever the consent callbacks do later.
                    $this_runConsentFlow.scheduleNavigation(SplashViewModel.getSplashDurationMillis());
                    // Both consent callbacks get this one start time, so their logs measure from
                    // the same moment.
                    long startTime2 = System.currentTimeMillis();
                    AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.CONSENT_REQUESTED), LocaleHelper.INSTANCE.getCountry(this.$this_runConsentFlow), true);
                    ((GoogleMobileAdsConsentManager) $this_runConsentFlow.ads.getValue()).gatherConsent($this_runConsentFlow, new ConsentShownCallback(startTime2, $this_runConsentFlow), new ConsentResultCallback(startTime2, $this_runConsentFlow, $viewModel, $this_runConsentFlow$1));
                }
                return Unit.INSTANCE;
            default:
                Boolean isPermissionGranted = (Boolean) obj;
                int ignored2 = SplashActivity.defaultValue;
                if (isPermissionGranted.booleanValue()) {
                    $this_runConsentFlow.scheduleNavigation(2000L);
                } else {
                    // Builds the kind-0 callback, so the config job's result feeds back into the
                    // true/false branch above.
                    ConsentFlowCallback consentFlowCallback = new ConsentFlowCallback($this_runConsentFlow, $viewModel, $this_runConsentFlow$1);
                    SplashViewModel splashViewModel = $viewModel;
                    splashViewModel.getClass();
                    ContextExtensionsKt.launchIO(splashViewModel, (scope, continuation) -> SplashConfigJobKt.splashConfigJob(splashViewModel, consentFlowCallback, continuation));
                }
                return Unit.INSTANCE;
        }
    }
}
