package reminder.settings

import android.content.Context
import androidx.datastore.preferences.core.emptyPreferences
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

suspend fun ReminderDataCollector(viewModel: ReminderSettingsViewModel, context: Context, action: RewardAdCallback) {
    // A read error emits empty preferences, so the action gets false instead of the failure
    // reaching the caller.
    viewModel.repository.store.data.catch { emit(emptyPreferences()) }.map { preferences -> preferences[BooleanKey(PREF_APP_REMINDER)] ?: false }.collect { value ->
        action(value)
    }
}
