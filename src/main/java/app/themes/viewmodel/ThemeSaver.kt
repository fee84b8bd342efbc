package app.themes.viewmodel

import com.selbero.ui.activities.app_themes.AppThemesViewModel

/**
 * Persists the given theme name in the view model's store.
 */
class ThemeSaver(
    private val viewModel: AppThemesViewModel,
    private val themeName: String
) {
    suspend fun save() {
        // The name is fixed at construction, so every save writes the same value.
        viewModel.themeSource.writeStringValue(themeName)
    }
}
