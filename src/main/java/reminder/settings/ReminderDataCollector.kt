package reminder.settings

import android.content.Context
import androidx.datastore.preferences.core.emptyPreferences
import app.prefs.PrefKeys
import app.prefs.SettingsStore
import com.selbero.ui.activities.reminder_settings.ReminderSettings
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

suspend fun ReminderDataCollector(viewModel: ReminderSettingsViewModel, context: Context, action: ReminderSettingsViewUpdater) {
    var first = true
    // A read error emits empty preferences, so the action gets "" instead of the failure
    // reaching the caller.
    (viewModel.repository as SettingsStore).store.data.catch { emit(emptyPreferences()) }.map { preferences -> preferences[PrefKeys.LANGUAGE].orEmpty() }.distinctUntilChanged().collect { value ->
        withContext(Dispatchers.Main) { action.invoke(value) }
        // The scheduled reminder carries the phrase it was scheduled with: a new phrase schedules
        // it again while the reminder is on.
        if (!first) withContext(Dispatchers.Main) { if (action.binding.reminderSwitch.isChecked) (context as ReminderSettings).resetReminder(action.binding) }
        first = false
    }
}
