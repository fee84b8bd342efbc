package com.selbero.ui.activities.pin_lock

import androidx.lifecycle.viewModelScope
import com.fenrelix.core.bases.BaseViewModel
import com.fenrelix.core.extensions.launchDefault
import com.fenrelix.core.extensions.launchIO
import app.data.DataSourceHolder
import app.pinlock.pinLockSaveCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PinLockViewModel(
    pinRepository: DataSourceHolder,
) : BaseViewModel() {

    val pinRepository: DataSourceHolder = pinRepository

    var pinCode: String = ""


    fun verifyPin(enteredPinCode: String, onResult: (Boolean) -> Unit) {
        launchIO {
            // An empty stored PIN means none is set, so any entered value passes. onResult is
            // called from the launched coroutine without switching to the main thread.
            val isCorrect = pinRepository.readDisplayText().isEmpty() || pinRepository.readDisplayText() == enteredPinCode
            onResult(isCorrect)
        }
    }

    fun updatePin(isEnabled: Boolean, pinCode: String, onItemInsert: () -> Any) {
        launchDefault {
            // Stores the lock state with the PIN: (true, pin) turns the lock on, (false, "") off.
            pinLockSaveCoroutine(isEnabled, this@PinLockViewModel, pinCode)
        }.invokeOnCompletion {
            // notify the caller on the main thread once the work is done
            viewModelScope.launch(Dispatchers.Main) { onItemInsert() }
        }
    }
}
