/*
 * Chooses one of three screen actions for a ReminderSettings activity by the kind passed at
 * construction, so one class can serve as several no-argument callbacks. Kind 0 forwards to the
 * activity's interstitial-closed handling, and kind 1 logs a request event and starts loading an
 * interstitial. Any other kind launches the system settings page.
 */
package reminder.settings;

import android.app.PendingIntent;

import androidx.activity.result.IntentSenderRequest;

import app.ads.util.AdUtils;
import app.themes.fullscreen.AdEventLogger;
import com.selbero.ui.activities.reminder_settings.ReminderSettings;
import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderSettingsActionRunner implements Function0 {
    public final int kind;
    public final ReminderSettings settings;

    public ReminderSettingsActionRunner(ReminderSettings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        ReminderSettings s = settings;
        switch (kind) {
            case 0:
                ReminderSettings.onInterstitialClosed(s);
                return result;
            case 1:
                // The event key is built from the screen and request enums and logged with the
                // country LocaleHelper reports for the activity.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.INTERSTITIAL_REQUESTED), LocaleHelper.INSTANCE.getCountry(s), true);
                // Captured once so both loggers below receive the same start time.
                long currentTime = System.currentTimeMillis();
                AdUtils.loadInterstitialAd(s, AdPlacement.REMINDER_INT, new AdEventLogger(currentTime, 15), new AdEventLogger(currentTime, 16));
                return result;
            // Any other kind opens the app's settings page through the permissionFiles launcher, so
            // the permission is checked again on return.
            default:
                // IntentSenderRequest needs an IntentSender, so the settings intent is wrapped in
                // an activity PendingIntent with request code 0. FLAG_IMMUTABLE supplies the
                // mutability flag that Android 12 and later require.
                s.getPermissionFiles().launch(new IntentSenderRequest.Builder(PendingIntent.getActivity(s, 0, ContextExtensionsKt.getSettingsIntent(s), PendingIntent.FLAG_IMMUTABLE)).build());
                return result;
        }
    }
}
