/*
 * Checked-change listener for the two switches on the lock settings screen, chosen by an action
 * code. Code 0 ignores the new state and opens PinLock from settings. Any other code handles the
 * fingerprint switch: turning it on saves true through a view-model IO job when the PIN switch is
 * already on and otherwise opens PinLock with FROM_FINGERPRINT, while turning it off saves false.
 * LockSettingsCallback detaches these listeners while it applies stored values, so the branches
 * here react only to changes made while a listener is attached.
 */
package app.lockSettings.coroutines;

import kotlin.Pair;

import android.content.Intent;
import android.widget.CompoundButton;

import com.selbero.databinding.ActivityLockSettingsBinding;
import com.selbero.ui.activities.lock_settings.LockSettings;
import com.selbero.ui.activities.lock_settings.LockSettingsViewModel;
import com.selbero.ui.activities.pin_lock.PinLock;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

public final class PinSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final LockSettings activity;

    public PinSwitchListener(LockSettings lockSettings, int i) {
        this.action = i;
        this.activity = lockSettings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LockSettings lockSettings = this.activity;
        switch (this.action) {
            // Checking and unchecking both open PinLock; the new checked value is not read in this
            // branch.
            case 0:
                Pair[] pairArr = {new Pair("FROM_SETTINGS", Boolean.TRUE)};
                ConstantsKt.pauseAppLocker();
                Intent intent = new Intent(lockSettings, PinLock.class);
                ContextExtensionsKt.fillIntentArguments(intent, pairArr);
                lockSettings.startActivity(intent);
                if (AppExtensionsKt.isVersionLessThanEqualTo(33)) {
                    lockSettings.overridePendingTransition(2130772027, 2130772031);
                    return;
                }
                return;
            default:
                if (z) {
                    // Fingerprint unlock needs a PIN; without one the user is sent to set it first.
                    if (((ActivityLockSettingsBinding) lockSettings.getBinding()).swPinLock.isChecked()) {
                        LockSettingsViewModel viewModel = lockSettings.getViewModel();
                        viewModel.getClass();
                        // The save runs on an IO coroutine in the view model, and the listener
                        // returns before the write finishes.
                        ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new LockSettingsSaver(viewModel, true).save(continuation));
                        return;
                    }
                    // No PIN lock is set, so nothing is saved here; FROM_FINGERPRINT, added to
                    // FROM_SETTINGS, marks the PinLock launch as coming from this switch.
                    Pair[] pairArr2 = {new Pair("FROM_SETTINGS", Boolean.TRUE), new Pair("FROM_FINGERPRINT", Boolean.TRUE)};
                    ConstantsKt.pauseAppLocker();
                    Intent intent2 = new Intent(lockSettings, PinLock.class);
                    ContextExtensionsKt.fillIntentArguments(intent2, pairArr2);
                    lockSettings.startActivity(intent2);
                    if (AppExtensionsKt.isVersionLessThanEqualTo(33)) {
                        lockSettings.overridePendingTransition(2130772027, 2130772031);
                        return;
                    }
                    return;
                }
                // Turning fingerprint off needs no PIN check and saves false straight away.
                LockSettingsViewModel viewModel2 = lockSettings.getViewModel();
                viewModel2.getClass();
                ContextExtensionsKt.launchIO(viewModel2, (scope, continuation) -> new LockSettingsSaver(viewModel2, false).save(continuation));
                return;
        }
    }
}
