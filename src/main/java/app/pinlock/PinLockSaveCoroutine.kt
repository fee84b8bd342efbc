/*
 * Saves the lock settings by setting the global diary-lock flag and the repository flag from
 * enabled, then storing the PIN.
 */
package app.pinlock

import com.selbero.ui.activities.pin_lock.PinLockViewModel
import com.fenrelix.core.extensions.launchDefault
import com.fenrelix.core.utils.ConstantsKt

internal suspend fun pinLockSaveCoroutine(
    enabled: Boolean,
    viewModel: PinLockViewModel,
    pin: String,
) {
    if (!enabled) {
        // When disabling, writeFlagA(false) runs in a block handed to launchDefault rather than
        // inline.
        viewModel.launchDefault {
            pinLockDisableCoroutine(viewModel)
        }
    }
    ConstantsKt.setDiaryLockEnabled(enabled)
    with(viewModel.pinRepository) {
        writeFlagD(enabled)
        // The PIN is written even when enabled is false.
        writeStringI(pin)
    }
}
