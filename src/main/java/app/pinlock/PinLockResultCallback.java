package app.pinlock;


import androidx.biometric.BiometricPrompt;

import com.selbero.ui.activities.pin_lock.PinLock;
import com.fenrelix.core.utils.ConstantsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PinLockResultCallback extends BiometricPrompt.AuthenticationCallback {
    public final PinLock pinLock;

    public PinLockResultCallback(PinLock pinLock2) {
        this.pinLock = pinLock2;
    }

    /**
     * Any result, whatever its content, pauses the app locker and closes the PIN screen. A null result
     * throws before either step.
     */
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ConstantsKt.pauseAppLocker();
        this.pinLock.finish();
    }
}
