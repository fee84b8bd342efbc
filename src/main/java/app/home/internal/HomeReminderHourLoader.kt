/*
 * Reads an integer from the repository in the caller's context, then passes it to the callback
 * after switching to Dispatchers.Main.
 */
package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeReminderHourLoader(private val viewModel: HomeViewModel, private val callback: (Int) -> Unit) {

    suspend operator fun invoke() {
        val reminderHour = viewModel.repository.readCount()
        withContext(Dispatchers.Main) { callback(reminderHour) }
    }
}
