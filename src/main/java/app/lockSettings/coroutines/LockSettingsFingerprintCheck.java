/*
 * Coroutine body that hides the fingerprint group and switch on the lock settings screen when the
 * device reports no fingerprint support. It carries the activity and binding; create copies both
 * into a fresh instance for each launch, and invoke runs that instance's body right away. The body
 * has no suspension points, so it completes in one call and returns Unit.
 */
package app.lockSettings.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;


import kotlin.coroutines.Continuation;

import com.selbero.databinding.ActivityLockSettingsBinding;
import com.selbero.ui.activities.lock_settings.LockSettings;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

public final class LockSettingsFingerprintCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityLockSettingsBinding binding;
    public final LockSettings activity;

    /**
     * Arity 2 matches the (scope, continuation) shape that Function2 expects.
     */
    public LockSettingsFingerprintCheck(LockSettings lockSettings, ActivityLockSettingsBinding activityLockSettingsBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = activityLockSettingsBinding;
        this.activity = lockSettings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockSettingsFingerprintCheck(this.activity, this.binding, continuation);
    }

    /**
     * invoke ignores the value returned by invokeSuspend and returns Unit, which matches that
     * value because the body never suspends.
     */
    public final Object invoke(Object obj, Object obj2) {
        LockSettingsFingerprintCheck lockSettingsFingerprintCheck = (LockSettingsFingerprintCheck) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lockSettingsFingerprintCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ActivityLockSettingsBinding activityLockSettingsBinding = this.binding;
        // Fingerprint options are hidden on devices without fingerprint support.
        Group group = activityLockSettingsBinding.groupFingerprint;
        Intrinsics.checkNotNullExpressionValue(group, "groupFingerprint");
        LockSettings lockSettings = this.activity;
        // With isFingerprintAvailable false, the negated value is true and hideIf hides the group.
        ViewExtensionsKt.hideIf(group, !ContextExtensionsKt.isFingerprintAvailable(lockSettings));
        SwitchCompat switchCompat = activityLockSettingsBinding.swFingerprint;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "swFingerprint");
        // Availability is queried again for the switch rather than reused; both calls pass the
        // same activity.
        ViewExtensionsKt.hideIf(switchCompat, !ContextExtensionsKt.isFingerprintAvailable(lockSettings));
        return Unit.INSTANCE;
    }
}
