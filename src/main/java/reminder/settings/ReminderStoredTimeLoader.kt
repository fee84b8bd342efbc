/*
 * Reads the stored time string from the repository, then hands it to the action on the main
 * thread.
 */
package reminder.settings

import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReminderStoredTimeLoader(viewModel: ReminderSettingsViewModel, action: ReminderSettingsClickHandler) {
    val time = viewModel.repository.readTimeFormat()
    withContext(Dispatchers.Main) { action(time) }
}
