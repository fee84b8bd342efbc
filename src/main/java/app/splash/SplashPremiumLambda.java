/*
 * Two splash callbacks share one set of fields, and the constructor used fixes caseId. Case 1
 * takes a boolean from an earlier job and runs the main job with a SplashNavigationAction that
 * carries it along with the stored flags. Case 0 either opens the subscription dialog, logging
 * whether an ad was shown and starting a timer job, or runs the flag job with a SplashAdsCallback.
 * The second path applies when no premium screen is wanted and the dialog is not already open.
 */
package app.splash;

import com.galvonor.BillingClientWrapper;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import app.ads.RemoteAdConfig;
import app.billing.ui.PremiumDialogFragment;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.ArraysKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Splash callbacks; case 0 either opens the subscription dialog or continues the ads flow,
 * case 1 passes the boolean result on to the navigation step.
 */
public final class SplashPremiumLambda implements Function1 {


    /**
     * Logged inverted as shownAd, so true records shownAd:false.
     */
    public final boolean adSkipped;


    public final int caseId;


    public final SplashActivity activity;

    public final SplashViewModel viewModel;


    /**
     * True sends case 0 to the subscription dialog instead of the ads flow.
     */
    public final boolean showPremium;

    /**
     * The two booleans come first here and caseId is 0; the other constructor takes the view model
     * first.
     */
    public SplashPremiumLambda(boolean z, boolean z2, SplashViewModel splashViewModel, SplashActivity splashActivity) {
        this.caseId = 0;
        this.activity = splashActivity;
        this.viewModel = splashViewModel;
        this.showPremium = z;
        this.adSkipped = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                AppCompatActivity it = (AppCompatActivity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                boolean showPremium = this.showPremium;
                SplashActivity splashActivity = this.activity;
                if (showPremium) {
                    AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.SPLASH, EventEnums.PREMIUM_SCREEN), "shownAd:" + (!this.adSkipped), true);
                    SplashViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new SplashTimerJob(viewModel).run(continuation));
                    // The two product ids come from remote config's splash premium entry and go
                    // into the static BillingClientWrapper.subscriptionIds before the dialog is
                    // created.
                    List subscriptionIds = ArraysKt.toList(new String[]{RemoteAdConfig.config.getSplashPremium().getId1(), RemoteAdConfig.config.getSplashPremium().getId2()});
                    // Setting the static flag before show makes SplashDelayedTask case 0 and the
                    // else branch below skip the ads flow while the dialog is up.
                    PremiumDialogFragment.isShowing = true;
                    BillingClientWrapper.subscriptionIds = subscriptionIds;
                    PremiumDialogFragment premiumDialogFragment = new PremiumDialogFragment();
                    // SplashActionHandler case 1 receives the dialog's result.
                    premiumDialogFragment.callback = new SplashActionHandler(splashActivity, 1);
                    premiumDialogFragment.show(splashActivity.getSupportFragmentManager(), "SubscriptionDialog");
                } else {
                    SplashViewModel splashViewModel = splashActivity.getSplashViewModel();
                    if (!PremiumDialogFragment.isShowing) {
                        SplashAdsCallback splashAdsCallback = new SplashAdsCallback(splashViewModel, true, splashActivity);
                        splashViewModel.getClass();
                        ContextExtensionsKt.launchIO(splashViewModel, (scope, continuation) -> SplashFlagJobKt.splashFlagJob(splashViewModel, splashAdsCallback, continuation));
                    }
                }
                return unit;
            default:
                boolean shouldLoadAds = ((Boolean) obj).booleanValue();
                SplashActivity activity = this.activity;
                boolean showPremium2 = this.showPremium;
                boolean adSkipped = this.adSkipped;
                SplashViewModel viewModel2 = this.viewModel;
                SplashNavigationAction splashNavigationAction = new SplashNavigationAction(showPremium2, adSkipped, viewModel2, activity, shouldLoadAds);
                viewModel2.getClass();
                ContextExtensionsKt.launchIO(viewModel2, (scope, continuation) -> SplashMainJobKt.splashMainJob(viewModel2, splashNavigationAction, continuation));
                return unit;
        }
    }

    /**
     * caseId is 1; in this case showPremium and adSkipped are only forwarded to
     * SplashNavigationAction.
     */
    public SplashPremiumLambda(SplashViewModel splashViewModel, boolean z, boolean z2, SplashActivity splashActivity) {
        this.caseId = 1;
        this.viewModel = splashViewModel;
        this.showPremium = z;
        this.adSkipped = z2;
        this.activity = splashActivity;
    }
}
