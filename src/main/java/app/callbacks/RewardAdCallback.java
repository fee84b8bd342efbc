package app.callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.settings.PremiumTimerCoroutineKt;
import app.settings.SettingsFragment;
import app.settings.SettingsRowAction;
import app.themes.fullscreen.AppThemeFullScreenCallback;

import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;

import databinding.ActivityAppThemesFullScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.selbero.ui.fragments.settings.SettingsViewModel;

/**
 * Result callbacks. Kind 11: a screen opened from a settings row came back; with RESULT_OK the
 * rate-us rule runs and may show the rate-us sheet. Kinds 1 and 2: the full-screen themes
 * rewarded ad loaded (show it) or failed to load (retry dialog), logged with the load time.
 */
public final class RewardAdCallback implements ActivityResultCallback<ActivityResult>, Function1<Object, Unit> {
    public final int kind;
    public final Object owner;
    public final long startTime;
    public final Object binding;

    public RewardAdCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.startTime = 0L;
        this.binding = null;
    }

    public RewardAdCallback(long startTime, Object owner, Object binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.startTime = startTime;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Object ad) {
        AppThemeFullScreen screen = (AppThemeFullScreen) this.owner;
        ActivityAppThemesFullScreenBinding screenBinding = (ActivityAppThemesFullScreenBinding) this.binding;
        boolean loaded = this.kind == 1;
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES_FULL, loaded ? EventEnums.REWARD_AD_SUCCESS : EventEnums.REWARD_AD_FAILED), DataTypeExtensionsKt.toCalculatedSeconds(this.startTime), true);
        // Loaded: branch 5 shows the ad over the waiting dialog. Failed: branch 3 offers the retry
        // dialog.
        AppThemeFullScreenCallback next = new AppThemeFullScreenCallback(screen, screenBinding, loaded ? 5 : 3);
        ContextExtensionsKt.isActivityAlive(screen, activity -> {
            next.invoke(null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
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
