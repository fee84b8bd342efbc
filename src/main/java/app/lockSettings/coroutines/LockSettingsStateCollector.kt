/*
 * Each time the screen reaches RESUMED, loads two stored flags into callbacks, then runs a
 * fingerprint check, in that order.
 */
package app.lockSettings.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selbero.databinding.ActivityLockSettingsBinding
import com.selbero.ui.activities.lock_settings.LockSettings

class LockSettingsStateCollector(
    private val settings: LockSettings,
    private val uiState: ActivityLockSettingsBinding,
) {

    suspend fun collect() {
        // repeatOnLifecycle restarts this block on every resume and cancels it when the state
        // drops below RESUMED.
        settings.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val model = settings.getViewModel()
            LockEnabledLoader(model, LockSettingsCallback(settings, uiState, 2)).load()
            BiometricEnabledLoader(model, LockSettingsCallback(settings, uiState, 3)).load()
            LockSettingsFingerprintCheck(settings, uiState, null).invoke(this, null)
        }
    }
}
