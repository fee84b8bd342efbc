/*
 * Maps a case index to a Boolean read from the PinLock intent, or to a back-press call, and
 * returns it as Any.
 */
package app.pinlock

import com.selbero.ui.activities.pin_lock.PinLock
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.getIntentBoolean

class PinLockIntentFlagSupplier(
    val lock: PinLock,
    val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> lock.getIntentBoolean(IntentKeys.FROM_SETTINGS)
        1 -> lock.getIntentBoolean(IntentKeys.CHANGE_PIN)
        2 -> lock.getIntentBoolean(IntentKeys.RESET_PIN)
        // Index 3, and every other unmatched index, calls onBackPress.
        3 -> lock.onBackPress()
        else -> lock.onBackPress()
    }
}
