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

import app.analytics.AnalyticsLogger;
import app.databinding.GarmeTorBinding;
import app.dispatch2.DispatchTask;

/**
 * One listener class serves both buttons. actionId 0 is cancel; any other value is save.
 */
public final class GarmeTorClickListener implements Function1 {

    public final GarmeTorBinding binding;

    public final GarmeTorFragment fragment;



    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                View it = (View) obj;
                String closedEvent = DataTypeExtensionsKt.underscore(EventEnums.REPEATING_DAYS_BS, EventEnums.CLOSED);
                AnalyticsLogger.logEvent(this.binding.root, "getContext(...)", LocaleHelper.INSTANCE, closedEvent, true);
                this.fragment.dismiss();
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                String appliedEvent = DataTypeExtensionsKt.underscore(EventEnums.REPEATING_DAYS_BS, EventEnums.APPLIED);
                AnalyticsLogger.logEvent(this.binding.root, "getContext(...)", LocaleHelper.INSTANCE, appliedEvent, true);
                // Seven flags from Monday to Sunday are joined by '#'. For example, only Monday
                // and Sunday gives "true#false#false#false#false#false#true".
                String value = this.binding.cbMonday.isChecked() + "#" + this.binding.cbTuesday.isChecked() + "#" + this.binding.cbWednesday.isChecked() + "#" + this.binding.cbThursday.isChecked() + "#" + this.binding.cbFriday.isChecked() + "#" + this.binding.cbSaturday.isChecked() + "#" + this.binding.cbSunday.isChecked();
                final GarmeTorFragment garmeTorFragment = this.fragment;
                GarmeTorViewModel viewModel = (GarmeTorViewModel) garmeTorFragment.viewModel.getValue();
                // The save is launched on IO and is not awaited.
                ContextExtensionsKt.launchIO(viewModel, new SaveGarmeTorCoroutine(viewModel, value, null));
                // The task below runs after 200 ms whether or not the save has finished.
                AppExtensionsKt.delay(200L, new DispatchTask(garmeTorFragment, 4));
                return Unit.INSTANCE;
        }
    }

    public final int actionId;

    public GarmeTorClickListener(GarmeTorBinding garmeTorBinding, GarmeTorFragment garmeTorFragment, int n) {
        this.actionId = n;
        this.binding = garmeTorBinding;
        this.fragment = garmeTorFragment;
    }
}
