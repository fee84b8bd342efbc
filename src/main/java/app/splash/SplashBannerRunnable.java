/*
 * Requests the native banner for the splash screen when remote config enables that placement,
 * loading it into the binding's banner container. Success goes to an AdResultCallback and failure
 * to an AdEventLogger, while a SplashActionHandler takes the third callback; the loggers and the
 * result callback share one request timestamp. SplashInterstitialLambda posts this runnable 300 ms
 * after it runs.
 */
package app.splash;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbero.databinding.SplashActivityBinding;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.dorrodex.ad_managers.RemoteConfigValues;
import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import app.ads.RemoteAdConfig;
import app.ads.util.AdUtils;
import app.diary.ui.AdResultCallback;
import app.themes.fullscreen.AdEventLogger;

public final class SplashBannerRunnable implements Runnable {
    public final SplashViewModel viewModel;
    public final long startTime;
    public final SplashActivity activity;
    /**
     * Supplies the banner container; the same binding is also handed to the success callback.
     */
    public final SplashActivityBinding binding;

    public SplashBannerRunnable(long startTime, SplashActivity splashActivity, SplashViewModel splashViewModel, SplashActivityBinding splashActivityBinding) {
        this.viewModel = splashViewModel;
        this.startTime = startTime;
        this.activity = splashActivity;
        this.binding = splashActivityBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashViewModel splashViewModel = this.viewModel;
        splashViewModel.getClass();
        RemoteConfigValues remoteConfigValues = RemoteAdConfig.config;
        AdPlacement adPlacement = AdPlacement.SPLASH_NATIVE_BANNER;
        // Unlike the language ads, no availability check precedes this request, so each run asks
        // for a new banner whenever the placement is enabled.
        if (RemoteAdConfig.isPlacementEnabled(adPlacement)) {
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.DISPLAY_AD_REQUESTED), DataTypeExtensionsKt.toCalculatedSeconds(this.startTime), true);
            long currentTimeMillis = System.currentTimeMillis();
            SplashActivityBinding splashActivityBinding = this.binding;
            ConstraintLayout constraintLayout = splashActivityBinding.nativeBanner.bannerContainer;
            SplashActivity context = this.activity;
            AdUtils.loadDisplayAd(context, adPlacement, constraintLayout, new AdResultCallback(currentTimeMillis, context, splashActivityBinding, 7), new AdEventLogger(currentTimeMillis, 22), new SplashActionHandler(context, 3));
        }
    }
}
