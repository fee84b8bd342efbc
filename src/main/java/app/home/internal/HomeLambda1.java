package app.home.internal;

import android.os.Handler;

import app.dialog2.ActivityEvent;
import app.splash.SplashAdsCallback;
import app.splash.SplashDelayJob;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.home.HomeViewModel;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.fenrelix.core.bases.BaseActivity;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared by home and splash. Index 0 requires a HomeActivity and any other index a SplashActivity.
 * A mismatched pairing fails the cast with ClassCastException.
 */
public final class HomeLambda1 implements Function1 {
    public final int index;
    public final BaseActivity activity;
    public final boolean hasPermission;

    public HomeLambda1(BaseActivity activity, boolean hasPermission, int index) {
        this.index = index;
        this.activity = activity;
        this.hasPermission = hasPermission;
    }

    @Override
    public final Object invoke(Object event) {
        Unit unit = Unit.INSTANCE;
        boolean hasPermission = this.hasPermission;
        BaseActivity baseActivity = this.activity;

        switch (this.index) {
            case 0:
                ActivityEvent event1 = (ActivityEvent) event;
                int value = HomeActivity.DEFAULT_VALUE;
                t7.i_2.e(event1, "<unused var>");

                HomeActivity homeActivity = (HomeActivity) baseActivity;

                // The permission check is issued before the home data refresh is launched on the
                // view model.
                homeActivity.checkNotificationPermission(hasPermission, new HomeActionHandler(homeActivity, 7));
                HomeViewModel viewModel = homeActivity.getViewModel();
                viewModel.getClass();
                ContextExtensionsKt.launchIO(viewModel, new RefreshHomeData(viewModel, null));
                return unit;

            default:
                ActivityEvent event2 = (ActivityEvent) event;
                int value_2 = SplashActivity.defaultValue;
                t7.i_2.e(event2, "it");

                SplashActivity splashActivity = (SplashActivity) baseActivity;

                SplashViewModel splashViewModel = splashActivity.getSplashViewModel();
                // All pending callbacks and messages on the handler are cleared before the delay
                // job starts, so earlier posted work cannot run alongside it. This is skipped when
                // the handler is null.
                Handler handler = splashActivity.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                SplashAdsCallback callback = new SplashAdsCallback(splashActivity, hasPermission, splashViewModel);
                splashViewModel.getClass();
                ContextExtensionsKt.launchIO(splashViewModel, new SplashDelayJob(splashViewModel, callback, null));
                return unit;
        }
    }
}
