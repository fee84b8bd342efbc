package reminder.settings

import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the stored app theme name and hands it to the block (applyTheme) on the main thread. */
class LoadThemeCoroutine(
    private val viewModel: ReminderSettingsViewModel,
    private val block: ReminderSettingsClickHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val theme = viewModel.repository.readHomeImageBg()
        withContext(Dispatchers.Main) { block(theme) }
    }
}
