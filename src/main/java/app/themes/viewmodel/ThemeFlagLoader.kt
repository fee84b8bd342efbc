package app.themes.viewmodel

import com.selbero.ui.activities.app_themes.AppThemesViewModel
import com.fenrelix.core.extensions.withMain

/**
 * Reads a stored flag from the view model's store and hands it to
 * [callback] on the main thread.
 */
class ThemeFlagLoader(
    private val viewModel: AppThemesViewModel,
    private val callback: (Boolean) -> Unit
) {
    suspend fun load() {
        // The read runs on the calling coroutine's context; only the callback moves to main.
        val flag = viewModel.themeSource.readFlagFalse()
        withMain { callback(flag) }
    }
}
