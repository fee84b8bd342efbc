package app.consent;

import com.selbero.databinding.SplashActivityBinding;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.dorrodex.ad_managers.GoogleMobileAdsConsentManager;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import app.ads.ConsentHost;
import app.splash.ConsentFlowCallback;

/**
 * Told when consent gathering on the splash is over. It logs the seconds since the request and
 * goes on to the SDK start when ads may be requested; otherwise the splash moves on after 2 s.
 */
public final class ConsentResultCallback implements ConsentHost {
    public final long startTime;
    public final SplashActivity activity;
    public final SplashViewModel viewModel;
    public final SplashActivityBinding binding;

    public ConsentResultCallback(long startTime, SplashActivity activity, SplashViewModel viewModel, SplashActivityBinding binding) {
        this.startTime = startTime;
        this.activity = activity;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public void complete() {
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.CONSENT_COLLECTED), DataTypeExtensionsKt.toCalculatedSeconds(startTime), true);
        if (((GoogleMobileAdsConsentManager) activity.ads.getValue()).getCanRequestAds()) {
            new ConsentFlowCallback(activity, viewModel, binding).invoke(Boolean.TRUE);
        } else {
            activity.scheduleNavigation(2000L);
        }
    }
}
