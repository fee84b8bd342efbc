/*
 * Reads one stored preference flag, then passes it to a callback on the main thread.
 */
package app.lockSettings.coroutines

import com.fenrelix.core.extensions.withMain
import app.billing.ui.CallbackLambda
import app.prefs.SettingsStore
import com.selbero.ui.activities.lock_settings.LockSettingsViewModel

class LockCheckLoader(
    private val model: LockSettingsViewModel,
    private val dialog: CallbackLambda,
) {

    suspend fun load() {
        val premium = (model.preferences as SettingsStore).readFlagFalse()
        // Only the callback runs inside withMain; the read stays on the caller's dispatcher.
        withMain { dialog.invoke(premium) }
    }
}
