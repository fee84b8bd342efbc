/*
 * Click and start-up handler for the home screen, which chooses its behaviour by index. Index 0
 * receives an activity and, when the home native banner is available, logs that and shows it in
 * the ad include's banner container. The other indexes receive the clicked view and log a tab
 * event together with whether the home interstitial is available. They then launch an IO coroutine
 * that hands a CallbackLambda to HomeBooleanDispatcher; that CallbackLambda wraps a HomeLambda0
 * whose index picks the fragment to show.
 */
package app.home.internal;

import android.view.View;

import app.ads.util.AdUtils;
import app.billing.ui.CallbackLambda;
import androidx.appcompat.app.AppCompatActivity;
import com.selbero.databinding.ActivityHomeBinding;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.home.HomeViewModel;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickHandler implements Function1 {
    public final int index;
    public final HomeActivity activity;
    public final ActivityHomeBinding binding;

    public HomeClickHandler(HomeActivity activity, ActivityHomeBinding binding, int index) {
        this.index = index;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        ActivityHomeBinding binding = this.binding;
        HomeActivity activity = this.activity;

        // Index mapping to HomeLambda0: 1 gives 1 (listing), 2 gives 2 (calendar), 3 gives 3
        // (insights), and any other index except 0 gives 0 (settings).
        switch (this.index) {
            case 0:
                // Only case 0 receives the activity. Every other case casts its argument to
                // View and fails on anything else.
                AppCompatActivity event = (AppCompatActivity) view;
                int value = HomeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(event, "it");

                HomeViewModel viewModel = activity.getViewModel();
                // getClass is called only for its effect, which is a NullPointerException if
                // getViewModel returned null.
                viewModel.getClass();
                // When no display ad is available for this placement, nothing is logged or shown
                // and the call just returns Unit.
                if (AdsRepository.INSTANCE.isDisplayAdAvailable(AdPlacement.HOME_NATIVE_BANNER)) {
                    AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.DISPLAY_AD_SHOWN), (LocaleHelper.INSTANCE.getCountry(activity)), true);
                    // HomeLambda0 with index 5 logs a reload when invoked and starts a coroutine
                    // that hands HomeLambda0 index 4, the display-ad loader, to
                    // HomeBannerAdChecker.
                    AdUtils.showDisplayAd(activity, AdPlacement.HOME_NATIVE_BANNER, binding.includeAdLayout.bannerContainer, new HomeLambda0(activity, binding, 5));
                }
                return unit;

            case 1:
                View view2 = (View) view;
                int value_2 = HomeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view2, "it");

                HomeViewModel viewModel2 = activity.getViewModel();

                // The log value is the text adAvailable: followed by true or false, read from the
                // view model before the coroutine starts.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.LISTING), ("adAvailable:" + viewModel2.isHomeInterstitialAvailable()), true);
                HomeLambda0 adLambda = new HomeLambda0(activity, binding, 1);
                // The fragment switch is left to adLambda, which runs only when it is called
                // through this CallbackLambda inside the launched coroutine.
                CallbackLambda callbackLambda = new CallbackLambda(viewModel2, activity, adLambda, 10);
                ContextExtensionsKt.launchIO(viewModel2, (scope, continuation) -> new HomeBooleanDispatcher(viewModel2, callbackLambda).invoke(continuation));
                return unit;

            case 2:
                View view3 = (View) view;
                int value_4 = HomeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view3, "it");

                HomeViewModel viewModel3 = activity.getViewModel();

                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.CALENDAR), ("adAvailable:" + viewModel3.isHomeInterstitialAvailable()), true);
                HomeLambda0 adLambda2 = new HomeLambda0(activity, binding, 2);
                CallbackLambda callbackLambda2 = new CallbackLambda(viewModel3, activity, adLambda2, 10);
                ContextExtensionsKt.launchIO(viewModel3, (scope, continuation) -> new HomeBooleanDispatcher(viewModel3, callbackLambda2).invoke(continuation));
                return unit;

            case 3:
                View view4 = (View) view;
                int value_6 = HomeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view4, "it");

                HomeViewModel viewModel4 = activity.getViewModel();

                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.INSIGHTS), ("adAvailable:" + viewModel4.isHomeInterstitialAvailable()), true);
                HomeLambda0 adLambda3 = new HomeLambda0(activity, binding, 3);
                CallbackLambda callbackLambda3 = new CallbackLambda(viewModel4, activity, adLambda3, 10);
                ContextExtensionsKt.launchIO(viewModel4, (scope, continuation) -> new HomeBooleanDispatcher(viewModel4, callbackLambda3).invoke(continuation));
                return unit;

            default:
                View view5 = (View) view;
                int value_8 = HomeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view5, "it");

                HomeViewModel viewModel5 = activity.getViewModel();

                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.SETTINGS), ("adAvailable:" + viewModel5.isHomeInterstitialAvailable()), true);
                // The default branch pairs with HomeLambda0 index 0, which shows the settings
                // fragment, so the numbering here differs from the other branches.
                HomeLambda0 adLambda4 = new HomeLambda0(activity, binding, 0);
                CallbackLambda callbackLambda4 = new CallbackLambda(viewModel5, activity, adLambda4, 10);
                ContextExtensionsKt.launchIO(viewModel5, (scope, continuation) -> new HomeBooleanDispatcher(viewModel5, callbackLambda4).invoke(continuation));
                return unit;
        }
    }
}
