package app.lockSettings.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.SettingsStore
import com.selbero.ui.activities.lock_settings.LockSettingsViewModel

class LockEnabledLoader(
    private val model: LockSettingsViewModel,
    private val host: LockSettingsCallback,
) {

    suspend fun load() {
        // readFlagFalseG runs on the caller's dispatcher; only the callback runs on Main.
        val enabled = (model.preferences as SettingsStore).readFlagFalseG()
        withContext(Dispatchers.Main) { host.invoke(enabled) }
    }
}
