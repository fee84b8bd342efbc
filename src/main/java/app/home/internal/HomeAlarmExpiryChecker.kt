package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeAlarmExpiryChecker(private val viewModel: HomeViewModel, private val action: HomeActionSupplier) {
    suspend operator fun invoke() {
        val isExpired = viewModel.repository.readFlagFalseC()
        val savedTimestamp = viewModel.repository.readTimeValue()
        // A set flag skips the action. Otherwise it runs only after the saved timestamp has
        // passed.
        if (isExpired) return
        // The action shows the rate-us sheet, so it runs on the main thread.
        if (System.currentTimeMillis() > savedTimestamp) withContext(Dispatchers.Main) { action() }
    }
}
