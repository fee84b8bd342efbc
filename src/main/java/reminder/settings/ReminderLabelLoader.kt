package reminder.settings

import android.content.Context
import com.selbero.R
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReminderLabelLoader(viewModel: ReminderSettingsViewModel, context: Context, action: ReminderSettingsClickHandler) {
    var savedEnglishLabel = viewModel.repository.readLanguage()
    // A blank stored phrase falls back to the default phrase the phrase sheet shows, which is then
    // passed to the action on the main thread.
    if (savedEnglishLabel.isBlank()) savedEnglishLabel = context.getString(R.string.reminder_phrase_default)
    withContext(Dispatchers.Main) { action(savedEnglishLabel) }
}
