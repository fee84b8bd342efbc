package app.insights;

import app.dispatch3.DispatchRunnable;
import databinding.BackgroundPickerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Once the fragment is alive, starts the chart and stats collectors (DispatchRunnable 12). */
public final class InsightsCallback implements Function1 {
    public final BackgroundPickerBinding binding;
    public final InsightsFragment fragment;

    public InsightsCallback(BackgroundPickerBinding binding, InsightsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object activity) {
        binding.root.post(new DispatchRunnable(12, fragment, binding));
        return Unit.INSTANCE;
    }
}
