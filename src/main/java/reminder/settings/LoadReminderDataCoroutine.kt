package reminder.settings

import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import androidx.datastore.preferences.core.emptyPreferences
import app.prefs.PrefKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.prefs.SettingsStore

class LoadReminderDataCoroutine(
    private val viewModel: ReminderSettingsViewModel,
    private val block: ReminderSettingsUiUpdater
) : suspend (CoroutineScope) -> Unit {
    // Builds the settings flow from the data store and hands every value to the block
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast assumes the repository is a SettingsStore; any other type throws
        // ClassCastException here.
        val data = (viewModel.repository as SettingsStore).store.data
        // Only a new time goes on: another setting's write (the switch, the days, the phrase) is no
        // new time and must not run the time's rescheduling and permission check again.
        val settings = data.catch { emit(emptyPreferences()) }.map { it[PrefKeys.TIME_OF_DAY] ?: "08:00:01" }.distinctUntilChanged()
        // collect suspends while the flow keeps emitting, so code placed after it waits for the
        // flow to end.
        settings.collect { withContext(Dispatchers.Main) { block(it) } }
    }
}
