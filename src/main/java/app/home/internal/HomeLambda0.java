/*
 * Zero-argument action bound to the home activity and its binding, which chooses its work by
 * index. Indexes 0 to 3 show the settings, listing, calendar and insights fragments through
 * activity.showFragment. Index 4 logs a display-ad request and loads the home native banner into
 * the ad container. Any other index logs a reload and launches an IO coroutine that gives
 * HomeBannerAdChecker a new index-4 instance, which can lead back into that load path.
 */
package app.home.internal;

import app.ads.util.AdUtils;
import app.calendar.CalendarFragment;
import app.diary.ui.AdResultCallback;
import app.insights.InsightsFragment;
import app.settings.SettingsFragment;
import app.themes.fullscreen.AdEventLogger;
import com.selbero.databinding.ActivityHomeBinding;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.home.HomeViewModel;
import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeLambda0 implements Function0 {
    public final int index;
    public final HomeActivity activity;
    public final ActivityHomeBinding binding;

    public HomeLambda0(HomeActivity activity, ActivityHomeBinding binding, int index) {
        this.index = index;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        ActivityHomeBinding binding = this.binding;
        HomeActivity activity = this.activity;

        Unit unit = Unit.INSTANCE;

        switch (this.index) {
            case 0:
                activity.showFragment(binding, (SettingsFragment) activity.settingsFragment.getValue());
                return unit;

            case 1:
                int value = HomeActivity.DEFAULT_VALUE;

                // The listing fragment comes from a getter, while the other three are read through
                // getValue on activity fields.
                activity.showFragment(binding, activity.getListingFragment());
                return unit;

            case 2:
                int value_4 = HomeActivity.DEFAULT_VALUE;

                activity.showFragment(binding, (CalendarFragment) activity.calendarFragment.getValue());
                return unit;

            case 3:
                activity.showFragment(binding, (InsightsFragment) activity.insightsFragment.getValue());
                return unit;

            case 4:
                int value_6 = HomeActivity.DEFAULT_VALUE;

                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.DISPLAY_AD_REQUESTED), LocaleHelper.INSTANCE.getCountry(this.activity), true);

                // One timestamp is taken before the load and shared by the result callback and the
                // event logger, so both measure from the same instant.
                long currentTimeMillis = System.currentTimeMillis();
                HomeActivity homeActivity = this.activity;

                HomeActivity homeActivity2 = this.activity;
                ActivityHomeBinding binding2 = this.binding;

                // Three callbacks go with the request: AdResultCallback gets the time, activity
                // and binding, AdEventLogger gets the time, and HomeActionHandler index 9 gets the
                // activity.
                AdUtils.loadDisplayAd(homeActivity, AdPlacement.HOME_NATIVE_BANNER, binding2.includeAdLayout.bannerContainer,
                        new AdResultCallback(currentTimeMillis, homeActivity2, binding2, 2),
                        new AdEventLogger(currentTimeMillis, 8),
                        new HomeActionHandler(homeActivity, 9));
                return unit;

            // This branch is reached by index 5 from HomeClickHandler's banner path, and by any
            // other index outside 0 to 4.
            default:
                int value_8 = HomeActivity.DEFAULT_VALUE;

                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.DISPLAY_AD_RELOADED), LocaleHelper.INSTANCE.getCountry(activity), true);

                HomeViewModel viewModel = activity.getViewModel();
                HomeLambda0 adLambda = new HomeLambda0(activity, binding, 4);
                // Called only to throw NullPointerException if getViewModel returned null.
                viewModel.getClass();
                ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new HomeBannerAdChecker(adLambda).invoke(continuation));
                return unit;
        }
    }
}
