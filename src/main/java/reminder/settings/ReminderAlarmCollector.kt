package reminder.settings

import androidx.datastore.preferences.core.emptyPreferences
import app.prefs.PrefKeys
import app.prefs.SettingsStore
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

suspend fun ReminderAlarmCollector(viewModel: ReminderSettingsViewModel, action: ReminderSettingsUiUpdater) {
    var first = true
    // A read error or a missing key yields an empty string, which the updater then splits into one
    // empty part.
    (viewModel.repository as SettingsStore).store.data.catch { emit(emptyPreferences()) }.map { preferences -> preferences[PrefKeys.WEEK_FLAGS] ?: "true#true#true#true#true#true#true" }.distinctUntilChanged().collect { repeatDays ->
        withContext(Dispatchers.Main) { action(repeatDays) }
        // The scheduled reminder carries the days it was scheduled with: a new choice schedules it
        // again while the reminder is on.
        if (!first) withContext(Dispatchers.Main) { if (action.binding.reminderSwitch.isChecked) action.settings.resetReminder(action.binding) }
        first = false
    }
}
