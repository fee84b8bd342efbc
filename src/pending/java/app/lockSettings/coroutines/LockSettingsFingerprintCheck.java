package app.lockSettings.coroutines;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import H4.v0_2;

import coroutines.context.Continuation;
import app.coroutines.ContextOwner;

import com.selbero.databinding.ActivityLockSettingsBinding;
import com.selbero.ui.activities.lock_settings.LockSettings;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

/**
 * Coroutine body that hides the fingerprint options when the device lacks support. It never
 * suspends.
 */
public final class LockSettingsFingerprintCheck extends l7.i_2 implements s7.p_2 {
    public final ActivityLockSettingsBinding binding;
    public final LockSettings activity;

    public LockSettingsFingerprintCheck(LockSettings lockSettings, ActivityLockSettingsBinding activityLockSettingsBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = activityLockSettingsBinding;
        this.activity = lockSettings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockSettingsFingerprintCheck(this.activity, this.binding, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        LockSettingsFingerprintCheck lockSettingsFingerprintCheck = (LockSettingsFingerprintCheck) create((ContextOwner) obj, (Continuation) obj2);
        f7.w_2 unit = f7.w_2.a;
        // The body runs to completion in this call, so invoke always returns unit.
        lockSettingsFingerprintCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k7.a_2 coroutineSingletons = k7.a_2.COROUTINE_SUSPENDED;
        v0_2.N(obj);
        ActivityLockSettingsBinding activityLockSettingsBinding = this.binding;
        // Fingerprint options are hidden on devices without fingerprint support.
        Group group = activityLockSettingsBinding.groupFingerprint;
        t7.i_2.d(group, "groupFingerprint");
        LockSettings lockSettings = this.activity;
        ViewExtensionsKt.hideIf(group, !ContextExtensionsKt.isFingerprintAvailable(lockSettings));
        SwitchCompat switchCompat = activityLockSettingsBinding.swFingerprint;
        t7.i_2.d(switchCompat, "swFingerprint");
        // The switch is hidden along with its group. Availability is checked again for it, so both
        // reflect the same device state.
        ViewExtensionsKt.hideIf(switchCompat, !ContextExtensionsKt.isFingerprintAvailable(lockSettings));
        return f7.w_2.a;
    }
}
