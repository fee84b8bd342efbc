package app.themes.viewmodel

import com.selbero.ui.activities.app_themes.AppThemesViewModel
import com.fenrelix.core.extensions.withMain

/**
 * Reads a stored string from the view model's store and hands it to
 * [callback] on the main thread.
 */
class ThemeNameLoader(
    private val viewModel: AppThemesViewModel,
    private val callback: (String) -> Unit
) {
    suspend fun load() {
        // The read runs on the calling coroutine's context; only the callback moves to main.
        val themeName = viewModel.themeSource.readHomeImageBg()
        withMain { callback(themeName) }
    }
}
