package lambdas;

import androidx.appcompat.app.AppCompatActivity;

import com.selbero.ui.activities.moods.MoodPacksViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mood packs rewarded ad earned (kind 22): marks the reward as earned, so closing the ad applies
 * the chosen pack.
 */
public final class ViewModelLambda implements Function1<AppCompatActivity, Unit> {
    public final Object viewModel;
    public final int kind;

    public ViewModelLambda(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AppCompatActivity activity) {
        ((MoodPacksViewModel) this.viewModel).rewardEarned = true;
        return Unit.INSTANCE;
    }
}
