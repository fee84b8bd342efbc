/*
 * Handles a checked change on the reminder settings screen. The new state is saved first, by a
 * coroutine launched on the view model's IO scope. Then, on the calling thread, the reminder is
 * cancelled, sent through a permission check, or reset. Because the save runs in the background,
 * none of the branches below waits for it.
 */
package interstitial;

import android.widget.CompoundButton;

import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.selbero.databinding.ActivityReminderSettingsBinding;
import com.selbero.ui.activities.reminder_settings.ReminderSettings;
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel;

import reminder.settings.ReminderSettingsClickHandler;
import reminder.settings.ReminderToggleCoroutine;

/**
 * Listener of the reminder switch (kind 1): stores the new state, then reschedules the reminder
 * when on (after the notification permission check from API 33) or cancels it when off.
 */
public final class InterstitialCallback implements CompoundButton.OnCheckedChangeListener {
    public final ReminderSettings settings;
    public final int kind;

    public InterstitialCallback(ReminderSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ReminderSettingsViewModel viewModel = settings.getViewModel();
        ContextExtensionsKt.launchIO(viewModel, new ReminderToggleCoroutine(viewModel, isChecked));
        if (!isChecked) {
            settings.alarmScheduler.cancelReminder();
        } else if (AppExtensionsKt.isVersionGreaterThanEqualTo(33)) {
            settings.checkNotificationPermission(false, new ReminderSettingsClickHandler(settings, 6));
        } else {
            // The activity's binding is cast to the reminder settings binding, and the cast throws
            // if it is of any other type.
            settings.resetReminder((ActivityReminderSettingsBinding) settings.getBinding());
        }
    }
}
