package app.lockSettings.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.SettingsStore
import com.selbero.ui.activities.lock_settings.LockSettingsViewModel

class BiometricEnabledLoader(
    private val model: LockSettingsViewModel,
    private val host: LockSettingsCallback,
) {

    suspend fun load() {
        // readFlagFalseG is read on the caller's dispatcher; only BiometricEnabledApplier runs on
        // Main.
        withContext(Dispatchers.Main, BiometricEnabledApplier(host, (model.dataSource as SettingsStore).readFlagFalseG()))
    }
}
