package app.themes.viewmodel

import com.selbero.ui.activities.app_themes.AppThemesViewModel

/** Sets the stored flag in the view model's store to true. */
class ThemeEnabler(
    private val viewModel: AppThemesViewModel
) {
    suspend fun enable() {
        // Always writes true; nothing in this class sets the flag back to false.
        viewModel.themeSource.writeFlagG(true)
    }
}
