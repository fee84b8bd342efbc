/*
 * Writes the given string through the view model's repository, which must be a SettingsStore or
 * the cast throws.
 */
package app.reminder

import com.selbero.ui.bottom_sheets.reminder_time.ReminderTimeViewModel
import app.prefs.SettingsStore

class ReminderTimeSaver(private val viewModel: ReminderTimeViewModel, private val string: String) {
    suspend fun save() {
        (viewModel.repository as SettingsStore).writeStringE(string)
    }
}
