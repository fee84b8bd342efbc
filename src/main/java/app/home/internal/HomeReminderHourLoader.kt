package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.reminder.ReminderHourCallback

internal class HomeReminderHourLoader(private val viewModel: HomeViewModel, private val callback: ReminderHourCallback) {

    /**
     * The read stays on the caller's dispatcher. Only the callback is moved to the main thread, so
     * it may update views.
     */
    suspend operator fun invoke() {
        val reminderHour = viewModel.repository.readReminderHour()
        withContext(Dispatchers.Main) { callback(reminderHour) }
    }
}
