/*
 * Reads a flag through readFlagOrTrue on the repository and passes it to the UI updater on
 * Dispatchers.Main. The cast to SettingsStore throws if the repository is any other type.
 */
package reminder.settings

import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.SettingsStore

class ReminderSchedulingCoroutine(
    private val viewModel: ReminderSettingsViewModel,
    private val block: ReminderSettingsUiUpdater
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = (viewModel.repository as SettingsStore).readFlagOrTrue()
        withContext(Dispatchers.Main) { block(enabled) }
    }
}
