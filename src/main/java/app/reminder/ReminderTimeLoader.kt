/*
 * Reads the stored time-format string from the view model's repository and passes it to the
 * handler.
 */
package app.reminder

import com.selbero.ui.bottom_sheets.reminder_time.ReminderTimeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.SettingsStore

class ReminderTimeLoader(private val viewModel: ReminderTimeViewModel,
                         private val action: ReminderTimeHandler) {

    suspend fun load() {
        val string = (viewModel.repository as SettingsStore).readTimeFormat()
        // The handler runs on the main dispatcher, whatever thread load was called on.
        withContext(Dispatchers.Main) { action.invoke(string) }
    }
}
