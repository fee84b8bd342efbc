package app.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.settings.PremiumTimerCoroutineKt;
import app.settings.SettingsFragment;
import app.settings.SettingsRowAction;

import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.selbero.ui.fragments.settings.SettingsViewModel;

/**
 * Result of a screen opened from a settings row (kind 11): when it comes back with RESULT_OK, the
 * rate-us rule runs and may show the rate-us sheet.
 */
public final class RewardAdCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object owner;

    public RewardAdCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            SettingsFragment fragment = (SettingsFragment) this.owner;
            SettingsViewModel viewModel = (SettingsViewModel) fragment.viewModel.getValue();
            ContextExtensionsKt.launchMain(viewModel, (scope, cont) -> PremiumTimerCoroutineKt.premiumTimerCoroutine(viewModel, new SettingsRowAction(fragment, 1), cont));
        }
    }
}
