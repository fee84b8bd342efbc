/*
 * Reads the flag from readFlagFalseD, then passes it with the callback to
 * PinLockBooleanCallbackCoroutine on the main dispatcher.
 */
package app.pinlock

import com.selbero.ui.activities.pin_lock.PinLockViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pinLockLoadFlagCoroutine(viewModel: PinLockViewModel, callback: PinLockStateObserver) {
    val flag = viewModel.pinRepository.readFlagFalseD()
    withContext(Dispatchers.Main) {
        PinLockBooleanCallbackCoroutine(callback, flag, null).invoke(this, null)
    }
}
