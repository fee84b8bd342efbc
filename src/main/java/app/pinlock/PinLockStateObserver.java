/*
 * Reacts to PIN screen results by updating the ActivityPinBinding of a PinLock: it shows the
 * biometric prompt, sets the title for the current mode, handles check results, or closes the
 * screen. Every false branch of cases 3, 4 and the default shares one pattern: error title, colour
 * change, shake, a reset of the pin view, and a PinLockUiUpdater handed to AppExtensionsKt.delay
 * with 1000L to restore the title. Coroutines such as PinLockBooleanCallbackCoroutine deliver the
 * Boolean, and PinLockUiUpdater builds the observers it needs.
 */
package app.pinlock;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import androidx.appcompat.app.AppCompatActivity;

import com.selbero.databinding.ActivityPinBinding;
import com.selbero.ui.activities.pin_lock.PinLock;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for PinLock state results, with action picking the body. Action 1 takes a non-null
 * AppCompatActivity. Every other action casts its argument to Boolean, so a null or non-Boolean value
 * throws.
 */
public final class PinLockStateObserver implements Function1 {
    // Selects which of the observer bodies below runs.
    public final int action;
    public final ActivityPinBinding binding;
    public final PinLock pinLock;

    public PinLockStateObserver(ActivityPinBinding activityPinBinding, PinLock obj, int i) {
        this.action = i;
        this.binding = activityPinBinding;
        this.pinLock = obj;
    }

    /**
     * Fills the same fields as the other constructor with the parameters in the other order; both
     * give identical behaviour.
     */
    public PinLockStateObserver(PinLock obj, ActivityPinBinding activityPinBinding, int i) {
        this.action = i;
        this.pinLock = obj;
        this.binding = activityPinBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2;
        Unit unit = Unit.INSTANCE;
        ActivityPinBinding activityPinBinding = this.binding;
        Object obj3 = this.pinLock;
        switch (this.action) {
            case 0:
                // True shows the biometric prompt at once; the same flag also decides, through
                // showIf, whether the fingerprint group is displayed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PinLock pinLock2 = (PinLock) obj3;
                if (booleanValue) {
                    pinLock2.showBiometricPrompt();
                }
                Group group = activityPinBinding.groupFingerprint;
                Intrinsics.checkNotNullExpressionValue(group, "groupFingerprint");
                ViewExtensionsKt.showIf(group, booleanValue);
                break;
            case 1:
                AppCompatActivity activityEvent = (AppCompatActivity) obj;
                Intrinsics.checkNotNullParameter(activityEvent, "it");
                // Posting defers the full screen setup (PinLockUiUpdater action 0) to the root
                // view's message queue, so it runs on the UI thread after this call returns.
                activityPinBinding.getRoot().post(new PinLockUiUpdater((PinLock) obj3, activityPinBinding));
                break;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                PinLock pinLock3 = (PinLock) obj3;
                // Example: flag true, face unavailable and fingerprint available picks 2131951759;
                // with fingerprint also unavailable it picks 2131951761; a false flag or an
                // available face picks 2131951724.
                if (booleanValue2 && !((Boolean) pinLock3.isFaceAvailable.getValue()).booleanValue()) {
                    str2 = pinLock3.getString(((Boolean) pinLock3.isFingerprintAvailable.getValue()).booleanValue() ? 2131951759 : 2131951761);
                } else {
                    str2 = pinLock3.getString(2131951724);
                }
                activityPinBinding.tvPinTitle.setText(str2);
                break;
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                PinLock pinLock4 = (PinLock) obj3;
                if (booleanValue3) {
                    // On true the view model's updatePin gets false, an empty string and a
                    // PinLockIntentFlagSupplier with action 4; the pin view is not reset on this
                    // path, unlike case 4.
                    pinLock4.getViewModel().updatePin(false, "", new PinLockIntentFlagSupplier(pinLock4, 4));
                } else {
                    activityPinBinding.tvPinTitle.setText(pinLock4.getString(2131952160));
                    AppCompatTextView appCompatTextView = activityPinBinding.tvPinTitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvPinTitle");
                    ViewExtensionsKt.textColor(appCompatTextView, 2131100817);
                    ViewExtensionsKt.shakeAnimation(appCompatTextView);
                    // PinLockUiUpdater action 1 later restores title 2131951761 in the theme
                    // colour.
                    AppExtensionsKt.delay(1000L, new PinLockUiUpdater(activityPinBinding, pinLock4, 1));
                    activityPinBinding.pinLockView.resetPinLockView();
                }
                // Cases 3, 4 and the default return directly; the earlier cases break to the
                // shared return, with the same Unit result.
                return unit;
            case 4:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                PinLock pinLock5 = (PinLock) obj3;
                if (booleanValue4) {
                    activityPinBinding.tvPinTitle.setText(pinLock5.getString(2131951760));
                } else {
                    activityPinBinding.tvPinTitle.setText(pinLock5.getString(2131952160));
                    AppCompatTextView appCompatTextView3 = activityPinBinding.tvPinTitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvPinTitle");
                    ViewExtensionsKt.textColor(appCompatTextView3, 2131100817);
                    ViewExtensionsKt.shakeAnimation(appCompatTextView3);
                    AppExtensionsKt.delay(1000L, new PinLockUiUpdater(activityPinBinding, pinLock5, 2));
                }
                // Unlike case 3, the pin view is reset whether the flag is true or false.
                activityPinBinding.pinLockView.resetPinLockView();
                return unit;
            default:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                PinLock pinLock6 = (PinLock) obj3;
                if (booleanValue5) {
                    // True pauses the app locker and closes the PIN screen (in the app's task), the same exit as
                    // PinLockResultCallback.
                    ConstantsKt.pauseAppLocker();
                    pinLock6.finish();
                } else {
                    activityPinBinding.tvPinTitle.setText(pinLock6.getString(2131952160));
                    AppCompatTextView appCompatTextView5 = activityPinBinding.tvPinTitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "tvPinTitle");
                    ViewExtensionsKt.textColor(appCompatTextView5, 2131100817);
                    ViewExtensionsKt.shakeAnimation(appCompatTextView5);
                    // Action 3 restores the same title as action 1 once the delay ends.
                    AppExtensionsKt.delay(1000L, new PinLockUiUpdater(activityPinBinding, pinLock6, 3));
                    activityPinBinding.pinLockView.resetPinLockView();
                }
                return unit;
        }
        return unit;
    }
}
