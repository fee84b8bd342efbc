/*
 * Serves as a one-argument callback on the reminder settings binding, with kind selecting the job.
 * Kind 0 treats the argument as a clicked View and flips the reminder switch. Any other kind
 * treats it as a String and shows it as the reminder status text.
 */
package reminder.settings;

import android.view.View;

import com.selbero.databinding.ActivityReminderSettingsBinding;
import com.selbero.ui.activities.reminder_settings.ReminderSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderSettingsViewUpdater implements Function1 {
    public final int kind;
    public final ActivityReminderSettingsBinding binding;

    public ReminderSettingsViewUpdater(ActivityReminderSettingsBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        ActivityReminderSettingsBinding b = binding;
        switch (kind) {
            case 0:
                View it = (View) p1;
                // Both branches throw NullPointerException on a null argument, and an argument of
                // the wrong type fails the cast first.
                Intrinsics.checkNotNullParameter(it, "it");
                b.reminderSwitch.setChecked(!b.reminderSwitch.isChecked());
                return result;
            default:
                String value = (String) p1;
                Intrinsics.checkNotNullParameter(value, "it");
                b.reminderStatus.setText(value);
                return result;
        }
    }
}
