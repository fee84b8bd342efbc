/*
 * Handles three splash moments for one activity and binding. Case 0 cancels everything queued on
 * the activity's handler and sets the ad SDK's consent and do-not-track status. When online, it
 * then runs the main job with a ConsentFlowCallback. Case 1 handles the start click: it logs
 * whether an interstitial is ready, runs the tracking job, swaps the start text for a spinner and
 * posts SplashDelayedTask case 2 after 300 ms. Any other case runs the load-flag job with a
 * SplashViewVisibilityCallback when it is given true.
 */
package app.splash;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selbero.databinding.SplashActivityBinding;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Splash screen callbacks; {@link #caseId} picks the action: 0 clears pending handler work and
 * sets the MBridge consent state, 1 handles the start button click, any other value reacts to
 * the boolean result it receives.
 */
public final class SplashStartLambda implements Function1 {
    public final int caseId;
    public final SplashActivity activity;
    public final SplashActivityBinding binding;

    public SplashStartLambda(SplashActivity splashActivity, SplashActivityBinding splashActivityBinding, int caseId) {
        this.caseId = caseId;
        this.activity = splashActivity;
        this.binding = splashActivityBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SplashActivityBinding binding = this.binding;
        SplashActivity activity = this.activity;

        // The case decides how obj is cast: an AppCompatActivity for 0, a View for 1, a Boolean
        // otherwise. Invoking an instance with another type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                AppCompatActivity it = (AppCompatActivity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // handler may be null; removeCallbacksAndMessages(null) clears all pending
                // runnables and messages on it, so delayed work queued earlier does not run
                // afterwards.
                Handler handler = activity.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                com.mbridge.msdk.MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
                mBridgeSDK.setConsentStatus(activity, 1);
                mBridgeSDK.setDoNotTrackStatus(false);
                // When offline nothing further starts here, though the consent settings above are
                // applied either way.
                if (ContextExtensionsKt.isInternetConnected(activity)) {
                    SplashViewModel splashViewModel = activity.getSplashViewModel();
                    ConsentFlowCallback consentFlowCallback = new ConsentFlowCallback(splashViewModel, activity, binding);
                    splashViewModel.getClass();
                    ContextExtensionsKt.launchIO(splashViewModel, (scope, continuation) -> SplashMainJobKt.splashMainJob(splashViewModel, consentFlowCallback, continuation));
                }
                return unit;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                String underscore = DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.START);
                activity.getSplashViewModel().getClass();
                // is_ad_available records the view model's interstitial check at click time.
                AppExtensionsKt.log(underscore, "is_ad_available:" + SplashViewModel.hasInterstitialAd(), true);
                SplashViewModel splashViewModel2 = activity.getSplashViewModel();
                splashViewModel2.getClass();
                ContextExtensionsKt.launchIO(splashViewModel2, (scope, continuation) -> SplashTrackJobKt.splashTrackJob(splashViewModel2, continuation));
                AppCompatTextView tvStart = binding.tvStart;
                Intrinsics.checkNotNullExpressionValue(tvStart, "tvStart");
                // Hiding tvStart is what lets SplashDelayedTask case 1 proceed, since it acts only
                // while tvStart is not visible.
                ViewExtensionsKt.hide(tvStart);
                SpinKitView progressCircular = binding.progressCircular;
                Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
                ViewExtensionsKt.show(progressCircular);
                // Case 2 checks connectivity again and either runs the main job or schedules
                // navigation after two seconds.
                AppExtensionsKt.delay(300L, new SplashDelayedTask(activity, 2));
                return unit;
            default:
                boolean loadAds = ((Boolean) obj).booleanValue();
                // A false result leaves the views as they are and starts no job.
                if (loadAds) {
                    SplashViewModel splashViewModel3 = activity.getSplashViewModel();
                    SplashViewVisibilityCallback splashViewVisibilityCallback = new SplashViewVisibilityCallback(binding, 0);
                    splashViewModel3.getClass();
                    ContextExtensionsKt.launchIO(splashViewModel3, (scope, continuation) -> SplashLoadFlagJobKt.splashLoadFlagJob(splashViewModel3, splashViewVisibilityCallback, continuation));
                }
                return unit;
        }
    }
}
