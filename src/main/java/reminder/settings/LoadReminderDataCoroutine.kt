package reminder.settings

import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import flows.WrappedFlow
import flowutils.CallbackCollector
import flowutils.TransformedFlow
import kotlinx.coroutines.CoroutineScope
import repository.SettingsFlowLambda
import app.prefs.SettingsStore

class LoadReminderDataCoroutine(
    private val viewModel: ReminderSettingsViewModel,
    private val block: ReminderSettingsUiUpdater
) : suspend (CoroutineScope) -> Unit {
    // Builds the settings flow from the data store and hands every value to the block
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast assumes the repository is a SettingsStore; any other type throws
        // ClassCastException here.
        val data = (viewModel.repository as SettingsStore).dataStore.data
        val settings = TransformedFlow(WrappedFlow(data, SettingsFlowLambda(3, null, 17), 1), 19)
        // collect suspends while the flow keeps emitting, so code placed after it waits for the
        // flow to end.
        settings.collect(CallbackCollector(2, block))
    }
}
