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
        // readFlagFalseD is read on the caller's dispatcher; only the callback runs on Main.
        val enabled = (model.preferences as SettingsStore).readFlagFalseD()
        withContext(Dispatchers.Main) { host.invoke(enabled) }
    }
}
