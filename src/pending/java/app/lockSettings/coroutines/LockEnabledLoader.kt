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
        // readFlagFalseD runs on the caller's dispatcher; only LockEnabledApplier runs on Main.
        withContext(Dispatchers.Main, LockEnabledApplier(host, (model.dataSource as SettingsStore).readFlagFalseD()))
    }
}
