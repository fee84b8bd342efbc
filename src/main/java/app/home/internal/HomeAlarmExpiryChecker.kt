package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel

internal class HomeAlarmExpiryChecker(private val viewModel: HomeViewModel, private val action: HomeActionSupplier) {
    suspend operator fun invoke() {
        val isExpired = viewModel.repository.readFlagFalseC()
        val savedTimestamp = viewModel.repository.readTimeValue()
        // A set flag skips the action. Otherwise it runs only after the saved timestamp has
        // passed.
        if (isExpired) return
        if (System.currentTimeMillis() > savedTimestamp) action()
    }
}
