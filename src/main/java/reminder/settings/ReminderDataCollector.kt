package reminder.settings

import android.content.Context
import androidx.datastore.preferences.core.emptyPreferences
import app.prefs.PrefKeys
import app.prefs.SettingsStore
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

suspend fun ReminderDataCollector(viewModel: ReminderSettingsViewModel, context: Context, action: ReminderSettingsViewUpdater) {
    // A read error emits empty preferences, so the action gets "" instead of the failure
    // reaching the caller.
    (viewModel.repository as SettingsStore).store.data.catch { emit(emptyPreferences()) }.map { preferences -> preferences[PrefKeys.LANGUAGE].orEmpty() }.collect { value ->
        withContext(Dispatchers.Main) { action.invoke(value) }
    }
}
