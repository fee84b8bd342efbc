/*
 * Reads a flag through readFlagFalse on the view model's repository and passes it to the callback
 * inside withMain. The cast throws a ClassCastException if the repository is not a SettingsStore.
 */
package reminder.settings

import app.billing.ui.CallbackLambda
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import com.fenrelix.core.extensions.withMain
import kotlinx.coroutines.CoroutineScope
import app.prefs.SettingsStore

class ReminderPermissionCoroutine(
    private val viewModel: ReminderSettingsViewModel,
    private val label: CallbackLambda
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val granted = (viewModel.repository as SettingsStore).readFlagFalse()
        withMain { label.invoke(granted) }
    }
}
