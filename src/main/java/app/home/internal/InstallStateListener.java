/*
 * Listener for in-app update install states on the home screen. On DOWNLOADED it logs the event
 * with the country from LocaleHelper and passes HomeActionHandler index 5 to isActivityAlive. On
 * INSTALLED it logs and unregisters the activity's stored listener from its update manager, and
 * every other status is ignored.
 */
package app.home.internal;

import com.selbero.ui.activities.home.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public InstallStateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        HomeActivity activity = this.activity;
        int value = HomeActivity.DEFAULT_VALUE;

        // There is no default branch, so statuses such as downloading or failed produce no log and
        // no action.
        switch (installState.installStatus()) {
            case InstallStatus.DOWNLOADED:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.UPDATE_DOWNLOADED), LocaleHelper.INSTANCE.getCountry(activity), true);
                activity.getClass();
                ContextExtensionsKt.isActivityAlive(activity, new HomeActionHandler(activity, 5));
                break;

            case InstallStatus.INSTALLED:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.HOME, EventEnums.UPDATE_INSTALLED), LocaleHelper.INSTANCE.getCountry(activity), true);
                // Unregistering is skipped when updateManager was never set.
                AppUpdateManager updateManager = activity.updateManager;
                if (updateManager != null) {
                    // What is removed is the activity's installStateListener field, so this stops
                    // updates to this object only if that field holds it.
                    updateManager.unregisterListener(activity.installStateListener);
                }
        }
    }
}
