/*
 * Handles both buttons of the repeating-days sheet, choosing its branch by the action index given
 * at construction. Action 0 logs a closed event with the device country and dismisses the
 * fragment. Any other index logs an applied event and joins the seven day checkboxes into a
 * '#'-separated string. It then launches an IO write of that string through the view model's
 * repository and schedules DispatchTask action 4 on the fragment after 200 ms.
 */
package app.garmetor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.selbero.ui.bottom_sheets.repeating_days.GarmeTorViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.databinding.GarmeTorBinding;
import app.dispatch2.DispatchTask;

public final class GarmeTorClickListener implements Function1 {

    public final GarmeTorBinding binding;

    public final GarmeTorFragment fragment;



    @Override
    public final Object invoke(Object obj) {
        // Only 0 is cancel; every other value, not just 1, takes the save path.
        switch (this.actionId) {
            case 0:
                View it = (View) obj;
                String closedEvent = DataTypeExtensionsKt.underscore(EventEnums.REPEATING_DAYS_BS, EventEnums.CLOSED);
                AppExtensionsKt.log(closedEvent, LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                this.fragment.dismiss();
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                String appliedEvent = DataTypeExtensionsKt.underscore(EventEnums.REPEATING_DAYS_BS, EventEnums.APPLIED);
                AppExtensionsKt.log(appliedEvent, LocaleHelper.INSTANCE.getCountry(this.binding.root.getContext()), true);
                // Seven flags from Sunday to Saturday (the order the reminder readers use) are
                // joined by '#'. For example, only Sunday and Monday gives
                // "true#true#false#false#false#false#false".
                String value = this.binding.cbSunday.isChecked() + "#" + this.binding.cbMonday.isChecked() + "#" + this.binding.cbTuesday.isChecked() + "#" + this.binding.cbWednesday.isChecked() + "#" + this.binding.cbThursday.isChecked() + "#" + this.binding.cbFriday.isChecked() + "#" + this.binding.cbSaturday.isChecked();
                final GarmeTorFragment garmeTorFragment = this.fragment;
                GarmeTorViewModel viewModel = (GarmeTorViewModel) garmeTorFragment.viewModel.getValue();
                // The lambda captures the value, and writeStringD writes it inside the IO launch
                // on the view model.
                ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> viewModel.repository.writeStringD(value, continuation));
                // Scheduled right after the write is launched, with a fixed delay of 200 ms.
                AppExtensionsKt.delay(200L, new DispatchTask(garmeTorFragment, 4));
                return Unit.INSTANCE;
        }
    }

    /**
     * Set once in the constructor and read by invoke to pick the branch.
     */
    public final int actionId;

    public GarmeTorClickListener(GarmeTorBinding garmeTorBinding, GarmeTorFragment garmeTorFragment, int n) {
        this.actionId = n;
        this.binding = garmeTorBinding;
        this.fragment = garmeTorFragment;
    }
}
