/*
 * Invoked once the Mobile Ads SDK finishes initializing. It launches splashLoadFlagJob on the
 * activity's view model with a kind-1 SplashViewVisibilityCallback, so the job's Boolean drives
 * the start text and the progress spinner. It logs an SDK-initialized event with a value derived
 * from the captured start time. It then hands isActivityAlive a SplashConsentLambda carrying the
 * same start time, activity, view model and binding.
 */
package app.splash;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selbero.databinding.SplashActivityBinding;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

public final class SdkInitCallback implements Function0 {
    public final SplashActivity $this_runConsentFlow;

    public final long $startTime;

    public final SplashActivityBinding $this_runConsentFlow$1;

    public final SplashViewModel $viewModel;

    public SdkInitCallback(long startTime, SplashActivity splashActivity, SplashViewModel splashViewModel, SplashActivityBinding splashActivityBinding) {
        this.$startTime = startTime;
        this.$this_runConsentFlow = splashActivity;
        this.$this_runConsentFlow$1 = splashActivityBinding;
        this.$viewModel = splashViewModel;
    }

    @Override
    public final Object invoke() {
        int ignored = SplashActivity.defaultValue;
        SplashActivity splashActivity = $this_runConsentFlow;
        // Reads the view model from the activity rather than using the captured $viewModel field.
        // The captured one is passed on only to SplashConsentLambda.
        SplashViewModel model = splashActivity.getSplashViewModel();
        SplashViewVisibilityCallback callback = new SplashViewVisibilityCallback($this_runConsentFlow$1, 1);
        model.getClass();
        ContextExtensionsKt.launchIO(model, (scope, continuation) -> SplashLoadFlagJobKt.splashLoadFlagJob(model, callback, continuation));
        // Logged right after the job is launched, not after it finishes.
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.SDK_INITIALIZED), DataTypeExtensionsKt.toCalculatedSeconds(this.$startTime), true);
        ContextExtensionsKt.isActivityAlive(splashActivity, new SplashConsentLambda(this.$startTime, this.$this_runConsentFlow, this.$viewModel, this.$this_runConsentFlow$1));
        return Unit.INSTANCE;
    }
}
