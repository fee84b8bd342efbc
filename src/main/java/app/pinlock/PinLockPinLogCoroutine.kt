/*
 * Reads the repository's display text, writes a masked log entry, then passes the callback, the
 * entered PIN and that text to PinLockStringEqualsCoroutine on Main.
 */
package app.pinlock

import com.selbero.ui.activities.pin_lock.PinLockViewModel
import com.fenrelix.core.extensions.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pinLockPinLogCoroutine(
    viewModel: PinLockViewModel,
    block: (Boolean) -> Unit,
    pin: String,
) {
    val displayText = viewModel.pinRepository.readDisplayText()
    // The stored PIN itself is never written to the log.
    log("UserPin", "pin: ****")
    withContext(Dispatchers.Main) {
        // The entered pin comes before the stored text.
        PinLockStringEqualsCoroutine(block, pin, displayText, null).invoke(this, null)
    }
}
