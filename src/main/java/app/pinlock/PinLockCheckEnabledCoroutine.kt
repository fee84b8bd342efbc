/*
 * Reads a stored flag via readFlagFalseG, then passes it with the callback to
 * PinLockToggleCoroutine on the main dispatcher.
 */
package app.pinlock

import com.selbero.ui.activities.pin_lock.PinLockViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pinLockCheckEnabledCoroutine(viewModel: PinLockViewModel, callback: PinLockStateObserver) {
    val flag = viewModel.pinRepository.readFlagFalseG()
    // Only the hand-off switches to Main.
    withContext(Dispatchers.Main) {
        PinLockToggleCoroutine(callback, flag, null).invoke(this, null)
    }
}
