/*
 * Reads a stored background image setting from the view model's preferences and passes it to the
 * screen invoker on the main thread.
 */
package app.lockSettings.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.SettingsStore
import com.selbero.ui.activities.lock_settings.LockSettingsViewModel

class PasswordHintLoader(
    private val model: LockSettingsViewModel,
    private val screen: LockSettingsInvoker,
) {

    suspend fun load() {
        val theme = (model.preferences as SettingsStore).readHomeImageBg()
        withContext(Dispatchers.Main) { screen.invoke(theme) }
    }
}
