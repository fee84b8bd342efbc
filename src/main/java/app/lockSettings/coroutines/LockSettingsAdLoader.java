/*
 * Zero-argument action that drives the native banner ad on the lock settings screen; an action
 * code fixed at construction chooses what it does. Code 0 logs a request event and asks AdUtils to
 * load the banner into the included layout's ad container. Any other code logs a reload and starts
 * an IO job in the view model, and that job's loader receives a fresh code-0 instance, so a reload
 * loops back into the same load path. The action returns Unit, as a Kotlin Function0 must.
 */
package app.lockSettings.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ads.util.AdUtils;
import app.diary.ui.AdResultCallback;
import app.themes.fullscreen.AdEventLogger;

import com.selbero.databinding.ActivityLockSettingsBinding;
import com.selbero.ui.activities.lock_settings.LockSettings;
import com.selbero.ui.activities.lock_settings.LockSettingsViewModel;
import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

public final class LockSettingsAdLoader implements Function0 {
    public final int action;
    public final LockSettings activity;
    public final ActivityLockSettingsBinding binding;

    /**
     * All three values are stored as given; the activity and binding must belong to the same
     * screen, since the binding's banner container is handed to ad calls made for that activity.
     */
    public LockSettingsAdLoader(LockSettings lockSettings, ActivityLockSettingsBinding activityLockSettingsBinding, int i) {
        this.action = i;
        this.activity = lockSettings;
        this.binding = activityLockSettingsBinding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LockSettings lockSettings = this.activity;
        ActivityLockSettingsBinding activityLockSettingsBinding = this.binding;
        // Action 0 requests the native banner; any other action logs a reload and requests it again.
        switch (this.action) {
            case 0:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.DISPLAY_AD_REQUESTED), LocaleHelper.INSTANCE.getCountry(lockSettings), true);
                long currentTimeMillis = System.currentTimeMillis();
                // The start time is captured once and passed to both the result callback and the
                // event logger. The LockSettingsInvoker with code 1 is the click callback, and it
                // only logs.
                AdUtils.loadDisplayAd(lockSettings, AdPlacement.LOCK_SETTINGS_NATIVE_BANNER, activityLockSettingsBinding.nativeBannerLayout.adContainer, new AdResultCallback(currentTimeMillis, lockSettings, activityLockSettingsBinding, 3), new AdEventLogger(currentTimeMillis, 11), new LockSettingsInvoker(lockSettings, 1));
                break;
            default:
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.DISPLAY_AD_RELOADED), LocaleHelper.INSTANCE.getCountry(lockSettings), true);
                LockSettingsViewModel viewModel = lockSettings.getViewModel();
                viewModel.getClass();
                // The reload runs on an IO coroutine owned by the view model, not on the calling
                // thread; NativeBannerLoader receives a code-0 loader as the action it runs.
                ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new NativeBannerLoader(new LockSettingsAdLoader(lockSettings, activityLockSettingsBinding, 0)).load(continuation));
                break;
        }
        return unit;
    }
}
