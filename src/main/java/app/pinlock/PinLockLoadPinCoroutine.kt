/*
 * Reads the value of readHomeImageBg and passes it with the click handler to
 * PinLockApplyThemeCoroutine on the main dispatcher.
 */
package app.pinlock

import com.selbero.ui.activities.pin_lock.PinLockViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pinLockLoadPinCoroutine(viewModel: PinLockViewModel, block: PinLockClickHandler) {
    val pin = viewModel.pinRepository.readHomeImageBg()
    withContext(Dispatchers.Main) {
        PinLockApplyThemeCoroutine(block, pin, null).invoke(this, null)
    }
}
