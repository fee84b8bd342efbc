package app.insights;

import app.dispatch3.DispatchRunnable;
import databinding.BackgroundPickerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: once the fragment is alive, starts the chart and stats collectors (DispatchRunnable 12).
 * Kind 1: gets the selected mood pack (InsightsCollector 0); the insights layout has no pack row,
 * so nothing is shown for it.
 */
public final class InsightsCallback implements Function1 {
    public final BackgroundPickerBinding binding;
    public final InsightsFragment fragment;
    public final int kind;

    public InsightsCallback(BackgroundPickerBinding binding, InsightsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = 0;
    }

    public InsightsCallback(InsightsFragment fragment, BackgroundPickerBinding binding) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            binding.root.post(new DispatchRunnable(12, fragment, binding));
        }
        return Unit.INSTANCE;
    }
}
