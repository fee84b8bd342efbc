/*
 * Runs one of two native-banner steps for a ReminderSettings screen, picked by kind. Kind 0 logs a
 * request and loads a banner into the layout's ad container. Any other kind logs a reload and
 * schedules a new kind-0 runner through the ViewModel, so a reload ends up performing the same
 * load on the path launchIO chooses.
 */
package reminder.settings;

import app.ads.util.AdUtils;
import app.diary.ui.AdResultCallback;
import app.themes.fullscreen.AdEventLogger;
import com.selbero.databinding.ActivityReminderSettingsBinding;
import com.selbero.ui.activities.reminder_settings.ReminderSettings;
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel;
import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderSettingsAdRunner implements Function0<Unit> {
    public final int kind;
    public final ReminderSettings settings;
    public final ActivityReminderSettingsBinding binding;

    public ReminderSettingsAdRunner(ReminderSettings settings, ActivityReminderSettingsBinding binding, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.binding = binding;
    }

    @Override
    public final Unit invoke() {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.DISPLAY_AD_REQUESTED), LocaleHelper.INSTANCE.getCountry(this.settings), true);
                // One timestamp is taken so the result callback and the event logger receive the
                // same time value.
                long currentTime = System.currentTimeMillis();
                AdUtils.loadDisplayAd(this.settings, AdPlacement.REMINDER_NATIVE_BANNER, this.binding.adLayout.adContainer, new AdResultCallback(currentTime, this.settings, this.binding, 6), new AdEventLogger(currentTime, 17), new ReminderSettingsClickHandler(this.settings, 7));
                return result;
            default:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_SETTINGS, EventEnums.DISPLAY_AD_RELOADED), LocaleHelper.INSTANCE.getCountry(this.settings), true);
                ReminderSettingsViewModel viewModel = this.settings.getViewModel();
                ReminderSettingsAdRunner callback = new ReminderSettingsAdRunner(this.settings, this.binding, 0);
                // Throws NullPointerException if getViewModel returned null, before launchIO is
                // reached.
                viewModel.getClass();
                // The fresh runner is kind 0, so the coroutine performs a load rather than another
                // reload.
                ContextExtensionsKt.launchIO(viewModel, new NativeBannerAdCoroutine(callback));
                return result;
        }
    }
}
