package app.pinlock

import app.billing.ui.CallbackLambda
import com.selbero.databinding.ActivityPinBinding
import com.selbero.ui.activities.pin_lock.PinLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What a complete PIN means. Outside settings it unlocks the app (observer default). From
 * settings, with a lock set and neither CHANGE_PIN nor RESET_PIN, it is checked to turn the lock
 * off (observer 3). Otherwise it is a new PIN: the first entry is kept and the title asks to
 * confirm it (observer 4), the second is compared with it (CallbackLambda 12).
 */
class PinLockCompleteCoroutine(
    private val pinLock: PinLock,
    private val binding: ActivityPinBinding,
    private val pin: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = pinLock.getViewModel()
        when {
            !(pinLock.fromSettings.value as Boolean) -> {
                val observer = PinLockStateObserver(binding, pinLock, 5)
                pinLockPinLogCoroutine(viewModel, { observer(it) }, pin)
            }

            viewModel.pinRepository.readFlagFalseG() &&
                !(pinLock.isFaceAvailable.value as Boolean) &&
                !(pinLock.isFingerprintAvailable.value as Boolean) -> {
                val observer = PinLockStateObserver(binding, pinLock, 3)
                pinLockPinLogCoroutine(viewModel, { observer(it) }, pin)
            }

            viewModel.pinCode.isEmpty() -> withContext(Dispatchers.Main) {
                viewModel.pinCode = pin
                PinLockStateObserver(binding, pinLock, 4)(true)
            }

            else -> withContext(Dispatchers.Main) {
                CallbackLambda(pinLock, pin, binding, 12)(pin == viewModel.pinCode)
            }
        }
    }
}
