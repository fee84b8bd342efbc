/*
 * One Function1 for two insights steps, picked by constructor argument order. Kind 0 defers
 * starting the collectors to the root view's queue, and kind 1 fills the mood icon row from a
 * pack's moods.
 */
package app.insights;

import android.widget.ImageView;

import app.dispatch3.DispatchRunnable;
import app.ui.models.DiaryMoodModel;
import app.ui.models.MoodPackModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import java.util.List;
import databinding.BackgroundPickerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: once the fragment is alive, starts the chart and stats collectors (DispatchRunnable 12).
 * Kind 1: gets the selected mood pack (InsightsCollector 0) and shows its moods under the bars, in
 * bar order.
 */
public final class InsightsCallback implements Function1 {
    public final BackgroundPickerBinding binding;
    public final InsightsFragment fragment;
    public final int kind;

    /**
     * Binding first builds kind 0.
     */
    public InsightsCallback(BackgroundPickerBinding binding, InsightsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = 0;
    }

    /**
     * Fragment first builds kind 1.
     */
    public InsightsCallback(InsightsFragment fragment, BackgroundPickerBinding binding) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            binding.root.post(new DispatchRunnable(12, fragment, binding));
        } else {
            // The pack's items are cast to DiaryMoodModel, and each item's mood gives the
            // drawable.
            List<?> moods = ((MoodPackModel) value).pack;
            // Stops at the shorter of icons and moods: with 5 icons and 7 moods, the first 5 are
            // shown, and any extra icons keep their old image.
            for (int i = 0; i < binding.moodIcons.getChildCount() && i < moods.size(); i++) {
                ImageView icon = (ImageView) binding.moodIcons.getChildAt(i);
                icon.setImageDrawable(ContextExtensionsKt.getDrawableImage(icon.getContext(), ((DiaryMoodModel) moods.get(i)).mood));
            }
        }
        return Unit.INSTANCE;
    }
}
