/*
 * Writes the boolean given at construction into the view model's preferences store when save is
 * called.
 */
package app.lockSettings.coroutines

import app.prefs.SettingsStore
import com.selbero.ui.activities.lock_settings.LockSettingsViewModel

class LockSettingsSaver(
    private val model: LockSettingsViewModel,
    private val enabled: Boolean,
) {

    suspend fun save() {
        (model.preferences as SettingsStore).writeFlagA(enabled)
    }
}
