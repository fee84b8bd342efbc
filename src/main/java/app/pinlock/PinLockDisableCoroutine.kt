/*
 * Turns off the flag written through writeFlagA by storing false.
 */
package app.pinlock

import com.selbero.ui.activities.pin_lock.PinLockViewModel

internal suspend fun pinLockDisableCoroutine(viewModel: PinLockViewModel) {
    viewModel.pinRepository.writeFlagA(false)
}
