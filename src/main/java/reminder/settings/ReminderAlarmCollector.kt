package reminder.settings

import androidx.datastore.preferences.core.emptyPreferences
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

suspend fun ReminderAlarmCollector(viewModel: ReminderSettingsViewModel, action: ReminderSettingsUiUpdater) {
    // A read error or a missing key yields an empty string, which the updater then splits into one
    // empty part.
    viewModel.repository.store.data.catch { emit(emptyPreferences()) }.map { preferences -> preferences[StringKey(PREF_APP_REMINDER_ALARM_TIME)].orEmpty() }.collect { alarmTime ->
        action(alarmTime)
    }
}
