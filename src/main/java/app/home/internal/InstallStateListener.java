package app.home.internal;

import com.selbero.ui.activities.home.HomeActivity;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.zza;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import update.UpdateManager;

/**
 * Handles Play in-app update install states. Only DOWNLOADED and INSTALLED do anything; every
 * other status is ignored.
 */
public final class InstallStateListener {
    public final HomeActivity activity;

    public InstallStateListener(HomeActivity activity) {
        this.activity = activity;
    }

    public final void onStateUpdate(zza installState) {
        HomeActivity activity = this.activity;
        int value = HomeActivity.DEFAULT_VALUE;

        switch (installState.a) {
            case InstallStatus.DOWNLOADED:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.UPDATE_DOWNLOADED), LocaleHelper.INSTANCE.getCountry(activity), true);
                activity.getClass();
                // The follow-up goes through isActivityAlive with HomeActionHandler index 5.
                ContextExtensionsKt.isActivityAlive(activity, new HomeActionHandler(activity, 5));
                break;

            // INSTALLED is the last case, so leaving out break does not fall into anything.
            case InstallStatus.INSTALLED:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.UPDATE_INSTALLED), LocaleHelper.INSTANCE.getCountry(activity), true);
                // Unregistering is skipped when reviewManager was never set.
                UpdateManager reviewManager = activity.reviewManager;
                if (reviewManager != null) {
                    reviewManager.unregister(activity.broadcastReceiver);
                }
        }
    }
}
