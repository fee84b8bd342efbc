/*
 * One-argument callback shared by the home and splash screens, with the index deciding which one
 * the stored activity is cast to. Index 0 treats it as HomeActivity, runs the notification
 * permission check with the stored flag and launches RefreshHomeData on the IO path. Any other
 * index treats it as SplashActivity, clears its handler's queue and launches the splash delay job
 * with a SplashAdsCallback. The AppCompatActivity argument is only null-checked.
 */
package app.home.internal;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import app.splash.SplashAdsCallback;
import app.splash.SplashDelayJobKt;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.home.HomeViewModel;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.fenrelix.core.bases.BaseActivity;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeLambda1 implements Function1<AppCompatActivity, Unit> {
    public final int index;
    public final BaseActivity activity;
    public final boolean hasPermission;

    public HomeLambda1(BaseActivity activity, boolean hasPermission, int index) {
        this.index = index;
        this.activity = activity;
        this.hasPermission = hasPermission;
    }

    @Override
    public final Unit invoke(AppCompatActivity event) {
        Unit unit = Unit.INSTANCE;
        boolean hasPermission = this.hasPermission;
        BaseActivity baseActivity = this.activity;

        switch (this.index) {
            case 0:
                AppCompatActivity event1 = event;
                int value = HomeActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event1, "<unused var>");

                // The cast throws ClassCastException when index 0 is paired with an activity that
                // is not a HomeActivity; the splash branch has the same rule for SplashActivity.
                HomeActivity homeActivity = (HomeActivity) baseActivity;

                homeActivity.checkNotificationPermission(hasPermission, new HomeActionHandler(homeActivity, 7));
                HomeViewModel viewModel = homeActivity.getViewModel();
                viewModel.getClass();
                ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new RefreshHomeData(viewModel).run(continuation));
                return unit;

            default:
                AppCompatActivity event2 = event;
                int value_2 = SplashActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event2, "it");

                SplashActivity splashActivity = (SplashActivity) baseActivity;

                SplashViewModel splashViewModel = splashActivity.getSplashViewModel();
                Handler handler = splashActivity.handler;
                if (handler != null) {
                    // A null token removes every pending callback and message on this handler, so
                    // nothing queued earlier runs alongside the delay job.
                    handler.removeCallbacksAndMessages(null);
                }

                // The permission flag reaches the splash flow only through this callback.
                SplashAdsCallback callback = new SplashAdsCallback(splashActivity, hasPermission, splashViewModel);
                splashViewModel.getClass();
                ContextExtensionsKt.launchIO(splashViewModel, (scope, continuation) -> SplashDelayJobKt.splashDelayJob(splashViewModel, callback, continuation));
                return unit;
        }
    }
}
