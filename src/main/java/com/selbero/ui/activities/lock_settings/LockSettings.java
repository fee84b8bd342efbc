/*
 * Runs the lock settings screen through the hooks of LockSettingsBaseActivity: loaders run on the
 * view model's IO scope, the UI state is collected on the activity's main scope with the binding,
 * and each settings row gets its own click handler. The status bar is made transparent, and the
 * light-icon flag is cleared when the bar is dark. A back press logs whether an interstitial is
 * available for the lock settings placement and shows it if so. Otherwise it goes straight to the
 * base back handling. finishWithInterstitial logs the close and reaches that same base handling
 * without checking for an ad again.
 */
package com.selbero.ui.activities.lock_settings;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.ads.util.AdUtils;
import app.billing.ui.CallbackLambda;
import app.text.SwitchingAction;

import com.selbero.databinding.ActivityLockSettingsBinding;

import app.lockSettings.coroutines.LockSettingsBaseActivity;
import app.lockSettings.coroutines.PinSwitchListener;
import app.lockSettings.coroutines.LockSettingsInvoker;
import app.lockSettings.coroutines.LockSettingsCallback;
import app.lockSettings.coroutines.LockSettingsStateCollector;
import app.lockSettings.coroutines.LockCheckLoader;
import app.lockSettings.coroutines.PasswordHintLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LockSettings extends LockSettingsBaseActivity {

    /**
     * Created on the first getViewModel call and scoped to this activity's ViewModelStore, with
     * the default factory and creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LockSettingsViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    public final PinSwitchListener backCallback = new PinSwitchListener(this, 1);
    public final PinSwitchListener closeCallback = new PinSwitchListener(this, 0);

    public LockSettings() {
        super();
    }

    @Override
    public void loadAds(ViewBinding viewBinding) {
        // The base class passes a generic binding, so this cast relies on the activity inflating
        // ActivityLockSettingsBinding.
        ActivityLockSettingsBinding binding = (ActivityLockSettingsBinding) viewBinding;
        LockSettingsViewModel lockSettingsViewModel = getViewModel();
        CallbackLambda callback = new CallbackLambda(this, binding, lockSettingsViewModel, 11);
        // The loader runs on the view model's IO scope and gets a callback that holds both the
        // binding and the view model.
        ContextExtensionsKt.launchIO(lockSettingsViewModel, (scope, continuation) -> new LockCheckLoader(lockSettingsViewModel, callback).load(continuation));
    }

    @Override
    public void setTheme() {
        LockSettingsViewModel lockSettingsViewModel = getViewModel();
        LockSettingsInvoker invoker = new LockSettingsInvoker(this, 2);
        // Despite the hook's name, this only starts a PasswordHintLoader on the view model's IO
        // scope with an invoker bound to this activity.
        ContextExtensionsKt.launchIO(lockSettingsViewModel, (scope, continuation) -> new PasswordHintLoader(lockSettingsViewModel, invoker).load(continuation));
    }

    @Override
    public void bindViews(ViewBinding viewBinding) {
        ActivityLockSettingsBinding binding = (ActivityLockSettingsBinding) viewBinding;
        // The shown event carries the country code and is logged before state collection starts.
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.SHOWN),
                LocaleHelper.INSTANCE.getCountry(this), true);
        // Collection runs on the activity's main scope, so the collector can update the binding's
        // views directly.
        ContextExtensionsKt.launchMain(this, (scope, continuation) -> new LockSettingsStateCollector(this, binding).collect(continuation));
    }

    @Override
    public void bindListeners(ViewBinding viewBinding) {
        ActivityLockSettingsBinding binding = (ActivityLockSettingsBinding) viewBinding;
        AppCompatImageView ivBack = binding.ivBack;
        ViewExtensionsKt.setSmartClickListener(ivBack, new LockSettingsInvoker(this, 3));
        Group groupDiaryLock = binding.groupDiaryLock;
        // Only the diary lock handler receives the binding; the other row handlers are bound to
        // the activity alone.
        ViewExtensionsKt.setOnAllClickListener(groupDiaryLock, new LockSettingsCallback(this, binding, 1));
        Group groupSetPin = binding.groupSetPin;
        ViewExtensionsKt.setOnAllClickListener(groupSetPin, new LockSettingsInvoker(this, 4));
        Group groupSecurityQuestion = binding.groupSecurityQuestion;
        ViewExtensionsKt.setOnAllClickListener(groupSecurityQuestion, new LockSettingsInvoker(this, 5));
        Group groupFingerprint = binding.groupFingerprint;
        // Flipping the switch fires its change listener, as tapping the switch itself does.
        ViewExtensionsKt.setOnAllClickListener(groupFingerprint, view -> {
            binding.swFingerprint.setChecked(!binding.swFingerprint.isChecked());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setStatusBarColor(ViewBinding viewBinding, boolean isLight) {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(9472);
        // When the bar is not light, only the light-status-bar bit is cleared from the flags just
        // set, so the icons draw light and the other flags stay.
        if (!isLight) {
            window.getDecorView().setSystemUiVisibility((window.getDecorView().getSystemUiVisibility()) & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onBackPress() {
        String event = DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.BACK_PRESSED);
        AdsRepository repository = AdsRepository.INSTANCE;
        // Availability is queried once for this log and again for the branch below, so the two
        // calls are separate checks.
        AppExtensionsKt.log(event,
                "adAvailable:" + repository.isInterstitialAdAvailable(AdPlacement.LOCK_SETTINGS_INT), true);
        // With no ad available, control falls through to the base back handling at once.
        if (repository.isInterstitialAdAvailable(AdPlacement.LOCK_SETTINGS_INT)) {
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.INTERSTITIAL_SHOWN),
                    LocaleHelper.INSTANCE.getCountry(this), true);
            // The SwitchingAction is passed as a Function0, with null for the last argument.
            AdUtils.showInterstitialAd(this,
                    AdPlacement.LOCK_SETTINGS_INT,
                    (Function0) new SwitchingAction(this, 10),
                    null);
        } else
            super.onBackPress();
    }

    public LockSettingsViewModel getViewModel() {
        // The value is cast because the ViewModelLazy field is declared without a type argument.
        return (LockSettingsViewModel) viewModel.getValue();
    }

    /**
     * Static, so a callback outside the instance can log the close and end the screen through the
     * base back handling, skipping the ad check in onBackPress.
     */
    public static void finishWithInterstitial(LockSettings lockSettings) {
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.LOCK_SETTING, EventEnums.INTERSTITIAL_CLOSED),
                LocaleHelper.INSTANCE.getCountry(lockSettings), true);
        lockSettings.superOnBackPress();
    }

    // Lets the static interstitial callback reach the base back handling without showing the ad again.
    private void superOnBackPress() {
        super.onBackPress();
    }
}
