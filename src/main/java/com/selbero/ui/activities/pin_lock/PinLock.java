package com.selbero.ui.activities.pin_lock;

import callbacks.PinLockListener;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.pinlock.PinLockClickHandler;
import app.pinlock.PinLockInjectedActivity;
import app.pinlock.PinLockIntentFlagSupplier;
import app.pinlock.PinLockLoadPinCoroutine;
import app.pinlock.PinLockResultCallback;
import app.pinlock.PinLockStateObserver;
import app.pinlock.PinLockViewModelFactoryProvider;

import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import accessors.ActivityAccessor;

import kotlin.Lazy;

import databinding.PinLockBinding;

import holders.RequestHolder;

import q.B_2;
import q.C_2;
import q.l_2;
import q.m_2;
import q.n_2;
import q.o_2;
import q.t_2;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Lock screen activity. The view model, the intent flags and the PIN listener are built in the
 * constructor, but the lazy ones do no work until first read.
 */
public final class PinLock extends PinLockInjectedActivity {

    public final ViewModelLazy viewModel;
    public final Lazy fromSettings;
    public final Lazy isFingerprintAvailable;
    public final Lazy isFaceAvailable;
    public final PinLockListener pinLockListener;

    public PinLock() {
        PinLockViewModelFactoryProvider factoryProducer = new PinLockViewModelFactoryProvider(this);
        // The view model is created on the first getViewModel() call, not here, so the constructor
        // never touches it.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(PinLockViewModel.class),
                new ActivityAccessor(this, 18),
                factoryProducer,
                new ActivityAccessor(this, 19)
        );
        // Read once on first use. onBackPress uses this flag to choose between a normal back and
        // finishAffinity().
        this.fromSettings = AppExtensionsKt.lazyAndroid(new PinLockIntentFlagSupplier(this, 0));
        this.isFingerprintAvailable = AppExtensionsKt.lazyAndroid(new PinLockIntentFlagSupplier(this, 1));
        this.isFaceAvailable = AppExtensionsKt.lazyAndroid(new PinLockIntentFlagSupplier(this, 2));
        // A single listener instance is created here and attached to the PIN view in
        // bindListeners.
        this.pinLockListener = new PinLockListener(this, 29);
    }

    /**
     * Wires the PIN view, the back arrow, the forgot-password text and every view in the
     * fingerprint group to their handlers.
     */
    @Override
    public final void bindListeners(ViewBinding viewBinding) {
        PinLockBinding pinLockBinding = (PinLockBinding) viewBinding;
        Intrinsics.checkNotNullParameter(pinLockBinding, "<this>");
        pinLockBinding.pinLockView.setPinLockListener(this.pinLockListener);
        AppCompatImageView ivBack = pinLockBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ViewExtensionsKt.setSmartClickListener(ivBack, new PinLockClickHandler(this, 0));
        AppCompatTextView tvForgotPassword = pinLockBinding.tvForgotPassword;
        Intrinsics.checkNotNullExpressionValue(tvForgotPassword, "tvForgotPassword");
        ViewExtensionsKt.setSmartClickListener(tvForgotPassword, new PinLockClickHandler(this, 1));
        Group groupFingerprint = pinLockBinding.groupFingerprint;
        Intrinsics.checkNotNullExpressionValue(groupFingerprint, "groupFingerprint");
        ViewExtensionsKt.setOnAllClickListener(groupFingerprint, new PinLockClickHandler(this, 2));
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        PinLockBinding pinLockBinding = (PinLockBinding) viewBinding;
        Intrinsics.checkNotNullParameter(pinLockBinding, "<this>");
        // The binding and this activity are handed to the observer only through isActivityAlive.
        ContextExtensionsKt.isActivityAlive(this, new PinLockStateObserver(pinLockBinding, this, 1));
    }

    public final PinLockViewModel getViewModel() {
        return (PinLockViewModel) this.viewModel.getValue();
    }

    /**
     * Logs the from_settings flag, then pauses the app locker before leaving on either path.
     */
    @Override
    public final void onBackPress() {
        String underscore = DataTypeExtensionsKt.underscore(EventEnums.PIN_LOCK, EventEnums.BACK_PRESSED);
        StringBuilder sb = new StringBuilder("from_settings:");
        sb.append(((Boolean) this.fromSettings.getValue()).booleanValue());
        AppExtensionsKt.log(underscore, sb.toString(), true);
        ConstantsKt.pauseAppLocker();
        // Opened from settings: a normal back returns to the caller. Otherwise finishAffinity()
        // also finishes the activities below this one in the task that share its affinity.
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
        // The PIN and theme are loaded through the view model. The result arrives in click handler
        // variant 3.
        ContextExtensionsKt.launchIO(pinLockViewModel, new PinLockLoadPinCoroutine(pinLockViewModel, themeCallback, null));
    }

    @Override
    public final void setStatusBarColor(ViewBinding binding, boolean z) {
        PinLockBinding _binding = (PinLockBinding) binding;
        Intrinsics.checkNotNullParameter(_binding, "<this>");
        Window window = getWindow();
        // This overwrites all earlier visibility flags rather than adding to them, so a flag set
        // elsewhere is lost here.
        window.getDecorView().setSystemUiVisibility(9472);
        if (!z) {
            // Clear the light status bar flag
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~0x2000);
        }
        // Colour 0 is fully transparent, so the content behind the status bar shows through.
        window.setStatusBarColor(0);
    }

    /**
     * Builds and launches a biometric prompt. An empty title or empty negative text throws
     * IllegalArgumentException. A null fragment manager, saved state, or a fragment with no
     * activity only logs an error and returns.
     */
    public final void showBiometricPrompt() {
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
        PinLockResultCallback pinLockResultCallback = new PinLockResultCallback(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Scoped to the activity, so the executor and callback stored on it survive configuration
        // changes. Callbacks run on the main thread through mainExecutor.
        t_2 biometricPromptViewModel = new ViewModelProvider(this).get(t_2.class);
        if (biometricPromptViewModel != null) {
            biometricPromptViewModel.a = mainExecutor;
            biometricPromptViewModel.b = pinLockResultCallback;
        }
        final String title = getString(2131952147);
        final String subtitle = getString(2131952043);
        final String cancelLabel = getString(2131952145);
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        // Status code reported when authentication is possible
        int success = 0;
        int authenticators = 0;
        if (!A1.a_2.y(authenticators)) {
            throw new IllegalArgumentException("Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": " + authenticators);
        }
        if (TextUtils.isEmpty(cancelLabel)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        TextUtils.isEmpty(cancelLabel);
        RequestHolder biometricPromptCompat = new RequestHolder(title, subtitle, cancelLabel, 27);
        if (supportFragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        // Adding a fragment after onSaveInstanceState is not allowed, so the prompt is skipped
        // instead.
        if (supportFragmentManager.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        // Reusing the fragment under this tag keeps repeated calls from adding a second instance.
        m_2 mBiometricFragment = (m_2) supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
        if (mBiometricFragment == null) {
            mBiometricFragment = new m_2();
            // The new fragment is added under the same tag the lookup uses. If it is not attached
            // by the time getActivity() is called below, the method logs and stops.
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.c(0, mBiometricFragment, "androidx.biometric.BiometricFragment", 1);
            transaction.f(true, true);
            supportFragmentManager.z(true);
            supportFragmentManager.E();
        }
        FragmentActivity activity = mBiometricFragment.getActivity();
        if (activity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            return;
        }
        t_2 biometricPromptViewModel2 = mBiometricFragment.b;
        // The request is stored before the capability check, so it is in place even when the check
        // ends the method.
        biometricPromptViewModel2.c = biometricPromptCompat;
        int sdkInt = Build.VERSION.SDK_INT;
        biometricPromptViewModel2.d = null;
        if (mBiometricFragment.e()) {
            mBiometricFragment.b.h = mBiometricFragment.getString(2131951720);
        }
        else {
            mBiometricFragment.b.h = null;
        }
        // Only when e() is true is a status computed. Any status other than 0 sets b.k, calls g()
        // and returns before the launch step at the end.
        if (mBiometricFragment.e()) {
            N.d_2 injector = new N.d_2(activity);
            e1.u_2 biometricManagerCompat = new e1.u_2(injector);
            int status;
            // Below API 30 the status is pieced together from the keyguard and per-level checks.
            // From API 30 on, the platform BiometricManager is asked directly with the same value
            // 255.
            if (sdkInt < 30) {
                if (!A1.a_2.y(255)) {
                    status = -2;
                } else {
                    Context context = injector.b;
                    KeyguardManager keyguardManager = B_2.a(context);
                    // If no KeyguardManager is available, status stays 12.
                    status = 12;
                    if (keyguardManager != null) {
                        if (A1.a_2.v(255)) {
                            KeyguardManager credentialKeyguardManager = B_2.a(context);
                            status = (credentialKeyguardManager == null || !B_2.b(credentialKeyguardManager)) ? 11 : success;
                        } else if (sdkInt == 29) {
                            BiometricManager platformBiometricManager = (BiometricManager) biometricManagerCompat.b;
                            if (platformBiometricManager == null) {
                                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                                status = 1;
                            } else {
                                status = n_2.a(platformBiometricManager);
                            }
                        } else if (sdkInt != 28) {
                            status = biometricManagerCompat.d();
                        } else if (context != null && context.getPackageManager() != null
                                && C_2.a(context.getPackageManager())) {
                            KeyguardManager credentialKeyguardManager = B_2.a(context);
                            status = (credentialKeyguardManager == null || !B_2.b(credentialKeyguardManager))
                                    ? biometricManagerCompat.d()
                                    : biometricManagerCompat.d() != 0 ? -1 : success;
                        }
                    }
                }
            } else {
                BiometricManager platformBiometricManager = (BiometricManager) biometricManagerCompat.b;
                if (platformBiometricManager != null) {
                    status = o_2.a(platformBiometricManager, 255);
                } else {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                    status = 1;
                }
            }
            if (status != 0) {
                mBiometricFragment.b.k = true;
                mBiometricFragment.g();
                return;
            }
        }
        // When b.m is set the next step is posted 600 ms later; otherwise l() runs at once.
        if (mBiometricFragment.b.m) {
            mBiometricFragment.a_4.postDelayed(new l_2(mBiometricFragment), 600L);
        }
        else {
            mBiometricFragment.l();
        }
    }
}
