/*
 * Passes false to the handler if a reminder is already set; otherwise reads the repository flag
 * and passes that.
 */
package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel

internal class HomeReminderStatusChecker(private val viewModel: HomeViewModel, private val callback: HomeActionHandler) {
    suspend operator fun invoke() {
        when {
            viewModel.alarmScheduler.isReminderAlreadySet() -> callback(false)
            else -> callback(viewModel.repository.readFlagOrTrue())
        }
    }
}
