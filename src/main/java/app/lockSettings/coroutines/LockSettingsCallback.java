/*
 * Connects one LockSettings activity and its view binding to the callbacks that keep the screen in
 * step with stored state and ads. The action code picks the work: show the banner when one is
 * ready, toggle the PIN switch on a tap, or apply stored booleans to the PIN and fingerprint
 * switches. The branches that apply state depend on LockSettings exposing closeCallback and
 * backCallback as the listeners to reattach afterwards.
 */
package app.lockSettings.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import app.ads.util.AdUtils;
import androidx.appcompat.app.AppCompatActivity;

import com.selbero.databinding.ActivityLockSettingsBinding;
import com.selbero.ui.activities.lock_settings.LockSettings;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

/**
 * One-argument callback. Action 0 takes an AppCompatActivity, action 1 takes a View, and the rest take
 * a Boolean. Both constructors set the same fields; only the parameter order differs.
 */
public final class LockSettingsCallback implements Function1 {
    public final int action;
    public final LockSettings activity;
    public final ActivityLockSettingsBinding binding;

    public LockSettingsCallback(LockSettings lockSettings, ActivityLockSettingsBinding activityLockSettingsBinding, int i) {
        this.action = i;
        this.activity = lockSettings;
        this.binding = activityLockSettingsBinding;
    }

    public LockSettingsCallback(ActivityLockSettingsBinding activityLockSettingsBinding, LockSettings lockSettings, int i) {
        this.action = i;
        this.binding = activityLockSettingsBinding;
        this.activity = lockSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LockSettings lockSettings = this.activity;
        ActivityLockSettingsBinding activityLockSettingsBinding = this.binding;
        switch (this.action) {
            case 0:
                AppCompatActivity activityEvent = (AppCompatActivity) obj;
                Intrinsics.checkNotNullParameter(activityEvent, "it");
                // getClass only dereferences the view model, so a null view model fails here with
                // NullPointerException before the ad check.
                lockSettings.getViewModel().getClass();
                // When no banner is available for this placement, nothing is logged or shown.
                if (AdsRepository.INSTANCE.isDisplayAdAvailable(AdPlacement.LOCK_SETTINGS_NATIVE_BANNER)) {
                    AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.DISPLAY_AD_SHOWN), LocaleHelper.INSTANCE.getCountry(lockSettings), true);
                    // A code-1 LockSettingsAdLoader is passed as the follow-up action; when it
                    // runs, it logs a reload and requests a new banner.
                    AdUtils.showDisplayAd(lockSettings, AdPlacement.LOCK_SETTINGS_NATIVE_BANNER, activityLockSettingsBinding.nativeBannerLayout.bannerContainer, new LockSettingsAdLoader(lockSettings, activityLockSettingsBinding, 1));
                    break;
                }
                break;
            case 1:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.PIN_LOCK), LocaleHelper.INSTANCE.getCountry(lockSettings), true);
                // A tap on the row flips the switch instead of acting directly, so the change then
                // goes through whatever listener the switch currently has, normally closeCallback.
                activityLockSettingsBinding.swPinLock.setChecked(!activityLockSettingsBinding.swPinLock.isChecked());
                break;
            case 2:
                // The listener is detached while the stored state is applied, so it does not fire.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SwitchCompat switchCompat = activityLockSettingsBinding.swPinLock;
                switchCompat.setOnCheckedChangeListener(null);
                switchCompat.setChecked(booleanValue);
                Group group = activityLockSettingsBinding.groupSecurityQuestion;
                Intrinsics.checkNotNullExpressionValue(group, "groupSecurityQuestion");
                // The security-question group's visibility follows the same stored value as the
                // PIN switch.
                ViewExtensionsKt.showIf(group, booleanValue);
                // Reattached after setChecked so that later user changes reach closeCallback
                // again.
                switchCompat.setOnCheckedChangeListener(lockSettings.closeCallback);
                break;
            default:
                // Same detach, set and reattach steps for the fingerprint switch, so a stored
                // value never triggers backCallback.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SwitchCompat switchCompat2 = activityLockSettingsBinding.swFingerprint;
                switchCompat2.setOnCheckedChangeListener(null);
                switchCompat2.setChecked(booleanValue2);
                switchCompat2.setOnCheckedChangeListener(lockSettings.backCallback);
                break;
        }
        return unit;
    }
}
