package callbacks

import com.fenrelix.core.extensions.isActivityAlive
import com.selbero.ui.activities.pin_lock.PinLock

/** Keypad listener of the PIN screen: a complete PIN goes to PinLock.onPinComplete. */
class PinLockListener(private val pinLock: PinLock, private val kind: Int) :
    com.andrognito.pinlockview.PinLockListener {

    override fun onComplete(pin: String) {
        pinLock.isActivityAlive { pinLock.onPinComplete(pin) }
    }

    override fun onEmpty() {}

    override fun onPinChange(pinLength: Int, intermediatePin: String) {}
}
