/*
 * Handles a boolean ad result for the moods pack screen in one of two modes, chosen by which
 * constructor built it. Both modes act only when the result is false and do nothing when it is
 * true. Mode 0 asks the activity's view model to load data, passing a mode 1 handler as the
 * follow-up, and starts an IO task. Mode 1 starts an IO task that loads a native banner for the
 * same activity and binding.
 */
package app.moods.packs;

import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.moods.MoodPacksViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import com.selbero.databinding.ActivityMoodsPackBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoodPacksAdResultHandler implements Function1 {
    public final ActivityMoodsPackBinding binding;
    public final MoodPacks packs;
    public final MoodPacksViewModel viewModel;
    // Selects the branch in invoke: 0 from the first constructor, 1 from the second
    public final int id;

    public MoodPacksAdResultHandler(MoodPacks moodPacks, ActivityMoodsPackBinding moodsPackBinding, MoodPacksViewModel moodPacksViewModel) {
        this.id = 0;
        this.packs = moodPacks;
        this.binding = moodsPackBinding;
        this.viewModel = moodPacksViewModel;
    }

    public MoodPacksAdResultHandler(MoodPacksViewModel moodPacksViewModel, MoodPacks moodPacks, ActivityMoodsPackBinding moodsPackBinding) {
        this.id = 1;
        this.packs = moodPacks;
        this.binding = moodsPackBinding;
        this.viewModel = moodPacksViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MoodPacks moodPacks = packs;
        MoodPacksViewModel moodPacksViewModel = viewModel;
        ActivityMoodsPackBinding moodsPackBinding = binding;
        Unit unit = Unit.INSTANCE;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (id) {
            case 0:
                if (!booleanValue) {
                    // This view model is fetched from the activity, not taken from the field; the
                    // IO task below uses the field instead.
                    MoodPacksViewModel viewModel = moodPacks.getViewModel();
                    // Chains the second mode, whose result decides whether the native banner load
                    // runs.
                    viewModel.loadData(new MoodPacksAdResultHandler(viewModel, moodPacks, moodsPackBinding));
                    MoodPacksAction action = new MoodPacksAction(moodPacks, 2);
                    // getClass forces a NullPointerException if the view model is null, before the
                    // task is launched.
                    moodPacksViewModel.getClass();
                    ContextExtensionsKt.launchIO(moodPacksViewModel, (scope, cont) -> new IntAdLambda(moodPacksViewModel, action).invoke(cont));
                }
                return unit;
            default:
                if (!booleanValue) {
                    // Same null check as in mode 0, done before launching the banner task.
                    moodPacksViewModel.getClass();
                    ContextExtensionsKt.launchIO(moodPacksViewModel, (scope, cont) -> new NativeBannerAdLambda(new AdLoadAction(0, moodPacks, moodsPackBinding)).invoke(cont));
                }
                return unit;
        }
    }
}
