package com.selbero.ui.activities.pin_lock

import androidx.lifecycle.viewModelScope
import com.fenrelix.core.bases.BaseViewModel
import com.fenrelix.core.extensions.launchDefault
import com.fenrelix.core.extensions.launchIO
import app.data.DataSourceHolder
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

    fun updatePin(isResetPin: Boolean, pinCode: String, onItemInsert: () -> Unit) {
        launchDefault {
            // Only a reset writes the PIN to the repository. Otherwise it is kept only in pinCode
            // on this view model.
            if (!isResetPin) {
                // Change PIN
                this@PinLockViewModel.pinCode = pinCode
            } else {
                pinRepository.writeStringI(pinCode)
            }
        }.invokeOnCompletion {
            // notify the caller on the main thread once the work is done
            viewModelScope.launch(Dispatchers.Main) { onItemInsert() }
        }
    }
}
