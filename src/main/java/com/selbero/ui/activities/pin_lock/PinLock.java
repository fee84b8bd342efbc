/*
 * PIN entry screen: bindListeners wires the keypad listener and the back, forgot-password and
 * fingerprint-group click handlers. Each completed PIN goes to PinLockCompleteCoroutine, launched
 * on the view model. The view model and three flags are lazy, so nothing is resolved until it is
 * first read. A back press pauses the app locker and then either returns normally or finishes this
 * activity and those beneath it in the task. Biometric results come back on the main thread to
 * PinLockResultCallback.
 */
package com.selbero.ui.activities.pin_lock;

import callbacks.PinLockListener;

import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.pinlock.PinLockClickHandler;
import app.pinlock.PinLockCompleteCoroutine;
import app.pinlock.PinLockInjectedActivity;
import app.pinlock.PinLockIntentFlagSupplier;
import app.pinlock.PinLockLoadPinCoroutineKt;
import app.pinlock.PinLockResultCallback;
import app.pinlock.PinLockStateObserver;
import app.pinlock.PinLockViewModelFactoryProvider;

import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.selbero.databinding.ActivityPinBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PinLock extends PinLockInjectedActivity {

    /**
     * Created on the first getViewModel call from this activity's ViewModelStore, using the
     * factory from PinLockViewModelFactoryProvider, so the same instance survives configuration
     * changes.
     */
    public final ViewModelLazy viewModel;
    public final Lazy fromSettings;
    public final Lazy isFingerprintAvailable;
    public final Lazy isFaceAvailable;
    public final PinLockListener pinLockListener;

    public PinLock() {
        PinLockViewModelFactoryProvider factoryProducer = new PinLockViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(PinLockViewModel.class),
                this::getViewModelStore,
                factoryProducer,
                this::getDefaultViewModelCreationExtras
        );
        // The three flags come from PinLockIntentFlagSupplier and differ only by the index 0, 1 or
        // 2; each is computed once, on its first getValue.
        this.fromSettings = AppExtensionsKt.lazyAndroid(new PinLockIntentFlagSupplier(this, 0));
        this.isFingerprintAvailable = AppExtensionsKt.lazyAndroid(new PinLockIntentFlagSupplier(this, 1));
        this.isFaceAvailable = AppExtensionsKt.lazyAndroid(new PinLockIntentFlagSupplier(this, 2));
        this.pinLockListener = new PinLockListener(this, 29);
    }

    @Override
    public final void bindListeners(ViewBinding viewBinding) {
        ActivityPinBinding pinLockBinding = (ActivityPinBinding) viewBinding;
        Intrinsics.checkNotNullParameter(pinLockBinding, "<this>");
        // The one listener built in the constructor is reused, so rebinding does not create a new
        // one.
        pinLockBinding.pinLockView.setPinLockListener(this.pinLockListener);
        AppCompatImageView ivBack = pinLockBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // All three handlers share the class PinLockClickHandler and differ only by index: 0, 1
        // and 2 here, and 3 in setTheme.
        ViewExtensionsKt.setSmartClickListener(ivBack, new PinLockClickHandler(this, 0));
        AppCompatTextView tvForgotPassword = pinLockBinding.tvForgotPassword;
        Intrinsics.checkNotNullExpressionValue(tvForgotPassword, "tvForgotPassword");
        ViewExtensionsKt.setSmartClickListener(tvForgotPassword, new PinLockClickHandler(this, 1));
        Group groupFingerprint = pinLockBinding.groupFingerprint;
        Intrinsics.checkNotNullExpressionValue(groupFingerprint, "groupFingerprint");
        // A ConstraintLayout Group only references views and has nothing of its own to tap, so the
        // handler is attached through setOnAllClickListener.
        ViewExtensionsKt.setOnAllClickListener(groupFingerprint, new PinLockClickHandler(this, 2));
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        ActivityPinBinding pinLockBinding = (ActivityPinBinding) viewBinding;
        Intrinsics.checkNotNullParameter(pinLockBinding, "<this>");
        ContextExtensionsKt.isActivityAlive(this, new PinLockStateObserver(pinLockBinding, this, 1));
    }

    /**
     * A complete PIN from the keypad; what it does depends on how the screen was opened (see
     * PinLockCompleteCoroutine).
     */
    public final void onPinComplete(String pin) {
        PinLockViewModel pinLockViewModel = getViewModel();
        // The binding is cast and captured at the moment the PIN completes, and the work is
        // launched through launchIO on the view model rather than on the activity.
        ContextExtensionsKt.launchIO(pinLockViewModel, new PinLockCompleteCoroutine(this, (ActivityPinBinding) getBinding(), pin));
    }

    public final PinLockViewModel getViewModel() {
        return (PinLockViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onBackPress() {
        String underscore = DataTypeExtensionsKt.underscore(EventEnums.PIN_LOCK, EventEnums.BACK_PRESSED);
        StringBuilder sb = new StringBuilder("from_settings:");
        // Logs, for example, "from_settings:true"; this read forces the lazy flag if it has not
        // been resolved yet.
        sb.append(((Boolean) this.fromSettings.getValue()).booleanValue());
        AppExtensionsKt.log(underscore, sb.toString(), true);
        // The locker is paused before the branch, so both exit paths below run with it paused.
        ConstantsKt.pauseAppLocker();
        // When the screen came from settings, normal back returns to the previous screen;
        // otherwise finishAffinity also ends the activities beneath this one, so none of them is
        // returned to.
        if (((Boolean) this.fromSettings.getValue()).booleanValue()) {
            super.onBackPress();
        } else {
            finishAffinity();
        }
    }

    @Override
    public final void setTheme() {
        PinLockViewModel pinLockViewModel = getViewModel();
        PinLockClickHandler themeCallback = new PinLockClickHandler(this, 3);
        // The theme is loaded asynchronously: pinLockLoadPinCoroutine runs with
        // PinLockClickHandler index 3 as its callback.
        ContextExtensionsKt.launchIO(pinLockViewModel, (scope, continuation) -> PinLockLoadPinCoroutineKt.pinLockLoadPinCoroutine(pinLockViewModel, themeCallback, continuation));
    }

    @Override
    public final void setStatusBarColor(ViewBinding binding, boolean z) {
        ActivityPinBinding _binding = (ActivityPinBinding) binding;
        Intrinsics.checkNotNullParameter(_binding, "<this>");
        Window window = getWindow();
        // The fixed value 9472 replaces any earlier visibility flags; the mask below is removed
        // afterwards only when z is false.
        window.getDecorView().setSystemUiVisibility(9472);
        if (!z) {
            // Clear the light status bar flag
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~0x2000);
        }
        // Colour 0 is fully transparent, so the layout behind shows through the status bar.
        window.setStatusBarColor(0);
    }

    /**
     * Shows the biometric prompt; a success is handled by PinLockResultCallback.
     */
    public final void showBiometricPrompt() {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(2131952147))
                .setSubtitle(getString(2131952043))
                .setNegativeButtonText(getString(2131952145))
                .build();
        // The callback runs on the main executor, so it can work with views directly.
        new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new PinLockResultCallback(this)).authenticate(promptInfo);
    }
}
