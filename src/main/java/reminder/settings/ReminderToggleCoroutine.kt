/*
 * Writes the given enabled value through the repository's writeFlagH when invoked. It needs no
 * cast and makes no switch to the main thread.
 */
package reminder.settings

import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class ReminderToggleCoroutine(
    private val viewModel: ReminderSettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.writeFlagH(enabled)
    }
}
