/*
 * Bottom sheet for picking the reminder time. Its view model resolves through a ViewModelLazy
 * whose store owner is this sheet, and a Calendar is created on first access. bindViews loads the
 * stored time through ReminderTimeHandler 2 once the activity is alive and attaches range watchers
 * to the hour (0) and minute (1) fields. bindListeners wires save to handler 0 and cancel to
 * handler 1.
 */
package app.reminder;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import app.databinding.ReminderTimeSheetBinding;
import app.dayofweek.CreationExtrasLambda;
import app.dayofweek.ViewModelFactoryLambda;

import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.selbero.ui.bottom_sheets.reminder_time.ReminderTimeViewModel;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * Reminder time sheet: shows the stored time as hour, minute and AM/PM, keeps typed values in
 * range, and saves the time on apply (ReminderTimeHandler 0) or closes (1).
 */
public final class ReminderTimeSheetState extends InjectableBottomSheetDialogFragment {
    /**
     * Resolved on first getValue; the store comes from this sheet, so the view model lives as long
     * as the sheet does.
     */
    public final ViewModelLazy viewModel;
    private final Lazy calendar;

    public ReminderTimeSheetState() {
        // The lazy just returns this, so it uses NONE mode and takes no lock.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ReminderTimeViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                new ViewModelFactoryLambda(this, ownerLazy),
                new CreationExtrasLambda(ownerLazy));
        // Calendar.getInstance runs on the first getCalendar call, capturing the time at that
        // moment; the same instance is reused afterward.
        this.calendar = AppExtensionsKt.lazyAndroid(Calendar::getInstance);
    }

    public final Calendar getCalendar() {
        return (Calendar) calendar.getValue();
    }

    @Override
    public final void bindViews(ViewBinding binding) {
        ReminderTimeSheetBinding sheetBinding = (ReminderTimeSheetBinding) binding;
        // Kind 2 gets the alive activity and posts the load of the stored time to the root view.
        ContextExtensionsKt.isAlive(this, new ReminderTimeHandler(sheetBinding, this, 2));
        // Watcher kind 0 guards the hour field and kind 1 the minute field.
        sheetBinding.etHour.addTextChangedListener(new TimeLimitWatcher(sheetBinding, this, 0));
        sheetBinding.etMinute.addTextChangedListener(new TimeLimitWatcher(sheetBinding, this, 1));
    }

    @Override
    public final void bindListeners(ViewBinding binding) {
        ReminderTimeSheetBinding sheetBinding = (ReminderTimeSheetBinding) binding;
        // Handler kind 0 saves the time and kind 1 closes the sheet.
        ViewExtensionsKt.setSmartClickListener(sheetBinding.tvSave, new ReminderTimeHandler(sheetBinding, this, 0));
        ViewExtensionsKt.setSmartClickListener(sheetBinding.tvCancel, new ReminderTimeHandler(sheetBinding, this, 1));
    }
}
