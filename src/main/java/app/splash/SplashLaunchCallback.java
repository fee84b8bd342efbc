/*
 * A two-step callback chain for the splash decision. Kind 0 takes a Boolean: true schedules
 * navigation after 2000 ms, and false launches splashConfigJob with a new kind-1 callback. Kind 1
 * takes the config job's Boolean and uses it as the $consentUpdated value of a kind-0
 * SplashAdsCallback. It then launches splashLoadFlagJob with that callback, whose result decides
 * whether navigation is scheduled.
 */
package app.splash;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

public final class SplashLaunchCallback implements Function1 {
    public final int kind;
    public final SplashActivity $this_launchSplashDecision;

    public final SplashViewModel $viewModel;

    /**
     * Putting the activity first selects kind 0.
     */
    public SplashLaunchCallback(SplashActivity splashActivity, SplashViewModel splashViewModel) {
        this.kind = 0;
        this.$this_launchSplashDecision = splashActivity;
        this.$viewModel = splashViewModel;
    }

    /**
     * Putting the view model first selects kind 1.
     */
    public SplashLaunchCallback(SplashViewModel splashViewModel, SplashActivity splashActivity) {
        this.kind = 1;
        this.$viewModel = splashViewModel;
        this.$this_launchSplashDecision = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException if the argument is null.
                Boolean notificationDecision = (Boolean) obj;
                int ignored = SplashActivity.defaultValue;
                if (notificationDecision.booleanValue()) {
                    this.$this_launchSplashDecision.scheduleNavigation(2000L);
                } else {
                    // The new instance is kind 1, so the job's result lands in the default branch
                    // below instead of repeating this one.
                    SplashLaunchCallback splashLaunchCallback = new SplashLaunchCallback($viewModel, $this_launchSplashDecision);
                    SplashViewModel model = $viewModel;
                    model.getClass();
                    ContextExtensionsKt.launchIO(model, (scope, continuation) -> SplashConfigJobKt.splashConfigJob(model, splashLaunchCallback, continuation));
                }
                return Unit.INSTANCE;
            default:
                Boolean notificationPermissionGranted = (Boolean) obj;
                int ignored2 = SplashActivity.defaultValue;
                SplashViewModel viewModel = $viewModel;
                SplashActivity splashActivity = $this_launchSplashDecision;
                // Putting the Boolean argument first selects SplashAdsCallback kind 0.
                SplashAdsCallback splashAdsCallback = new SplashAdsCallback(notificationPermissionGranted.booleanValue(), viewModel, splashActivity);
                viewModel.getClass();
                ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> SplashLoadFlagJobKt.splashLoadFlagJob(viewModel, splashAdsCallback, continuation));
                return Unit.INSTANCE;
        }
    }
}
