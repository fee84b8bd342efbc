package app.themes.viewmodel

import com.selbero.ui.activities.app_themes.AppThemesViewModel

/**
 * Increments the counter kept in the view model's store by one.
 */
class ThemeCounterIncrementer(
    private val viewModel: AppThemesViewModel
) {
    suspend fun increment() {
        val current = viewModel.themeSource.readPosition()
        // Writes the stored position plus one; for example, 4 becomes 5.
        viewModel.themeSource.writeIntD((current + 1))
    }
}
