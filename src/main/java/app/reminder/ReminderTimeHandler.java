/*
 * Handles the reminder-time sheet's events through one Function1, with the branch picked by kind.
 * The default branch splits a colon-separated time string into the fragment's Calendar and then
 * shows those values in the fields. Kind 1 logs a close event and dismisses. Kind 2 posts a
 * runnable on the root view. Kind 0 validates the typed hour and minute, logs an apply event, and
 * formats the time. It then saves the time through the view model on an IO coroutine and
 * dismisses.
 */
package app.reminder;

import com.fenrelix.core.extensions.AppExtensionsKt;
import kotlin.text.StringsKt;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbero.ui.bottom_sheets.reminder_time.ReminderTimeViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;


import kotlin.Unit;

import app.dispatch3.DispatchRunnable;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ReminderTimeSheetBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class ReminderTimeHandler implements Function1 {

    public final ReminderTimeSheetBinding binding;
    public final ReminderTimeSheetState fragment;
    /**
     * Any value other than 0, 1 or 2 runs the default branch; the two-argument constructor sets 3
     * for that purpose.
     */
    public final int kind;

    public ReminderTimeHandler(ReminderTimeSheetBinding binding, ReminderTimeSheetState fragment, int kind)
    {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    public ReminderTimeHandler(ReminderTimeSheetState fragment, ReminderTimeSheetBinding binding) {
        this.kind = 0x3;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object str)
    {
        // The argument's type depends on kind: String for the default branch, View for 0 and 1,
        // AppCompatActivity for 2. Every branch returns Unit.
        switch (this.kind) {
            default -> {
                var it = (String) str;
                Intrinsics.checkNotNullParameter(it, "it");
                // Splits on ':' with no limit, for example "9:30:1" into three parts; indexes 0, 1
                // and 2 go to hour, minute and AM/PM updaters.
                var parts = StringsKt.split(it, new String[]{":"}, false, 0);
                DataTypeExtensionsKt.isValidPosition(parts, 0, new TimeFieldUpdater(ReminderTimeHandler.this.fragment, 0));
                DataTypeExtensionsKt.isValidPosition(parts, 1, new TimeFieldUpdater(ReminderTimeHandler.this.fragment, 1));
                DataTypeExtensionsKt.isValidPosition(parts, 2, new TimeFieldUpdater(ReminderTimeHandler.this.fragment, 2));
                // TimeFieldUpdater stores hour minus one in the 0–11 HOUR field, so adding one
                // gives back the 1–12 value. For example, input 9 is stored as 8 and shown as 9
                // again.
                int defaultHour = ReminderTimeHandler.this.fragment.getCalendar().get(Calendar.HOUR) + 1;
                int defaultMinute = ReminderTimeHandler.this.fragment.getCalendar().get(Calendar.MINUTE);
                int defaultAMPM = ReminderTimeHandler.this.fragment.getCalendar().get(Calendar.AM_PM);
                this.binding.etHour.setText(DataTypeExtensionsKt.to2Digits(defaultHour));
                this.binding.etMinute.setText(DataTypeExtensionsKt.to2Digits(defaultMinute));
                // AM_PM is always AM or PM, so exactly one radio button ends up checked.
                this.binding.rbAm.setChecked(defaultAMPM == Calendar.AM);
                this.binding.rbPm.setChecked(defaultAMPM == Calendar.PM);
            }

            case 1 -> {
                Intrinsics.checkNotNullParameter((View) str, "it");
                // The event name joins the sheet and closed enums; the country is read from the
                // root view's context.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_TIME_BS, EventEnums.CLOSED), LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                this.fragment.dismiss();
            }

            case 2 -> {
                Intrinsics.checkNotNullParameter((AppCompatActivity) str, "it");
                ConstraintLayout root = this.binding.root;
                // View.post defers the runnable to the main thread's queue instead of running it
                // inline.
                DispatchRunnable runnable = new DispatchRunnable(3, this.binding, this.fragment);
                root.post(runnable);
            }

            case 0 -> {
                Intrinsics.checkNotNullParameter((View) str, "it");
                // The hour must be non-empty and parse as an integer; otherwise the outer else
                // shows a toast.
                if (ViewExtensionsKt.textString(this.binding.etHour).length() != 0 && StringsKt.toIntOrNull(ViewExtensionsKt.textString(this.binding.etHour)) != null) {
                    if ((ViewExtensionsKt.textString(this.binding.etMinute).length() == 0) || StringsKt.toIntOrNull(ViewExtensionsKt.textString(this.binding.etMinute)) == null) {
                        ContextExtensionsKt.toast(this.fragment, 2131952042);
                    } else if (Integer.parseInt(ViewExtensionsKt.textString(this.binding.etHour)) < 1) {
                        ContextExtensionsKt.toast(this.fragment, 2131951814);
                    } else {
                                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.REMINDER_TIME_BS, EventEnums.APPLIED), LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                        ReminderTimeViewModel action = (ReminderTimeViewModel) this.fragment.viewModel.getValue();
                        // Uses the typed text as-is plus Calendar.AM (0) or Calendar.PM (1). For
                        // example, 07 and 45 with PM gives "07:45:1", the format the default
                        // branch parses.
                        String time = DataTypeExtensionsKt.formatString("%s:%s:%d", ViewExtensionsKt.textString(this.binding.etHour), ViewExtensionsKt.textString(this.binding.etMinute), this.binding.rbAm.isChecked() ? Calendar.AM : Calendar.PM);
                        action.getClass();
                        Intrinsics.checkNotNullParameter(time, "value");
                        // The save runs on an IO coroutine from the view model, so the dismiss
                        // below does not wait for it.
                        ContextExtensionsKt.launchIO(action, (scope, continuation) -> new ReminderTimeSaver(action, time).save(continuation));
                        this.fragment.dismiss();
                    }
                } else {
                    ContextExtensionsKt.toast(this.fragment, 2131952041);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
