package app.themes.fullscreen

import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen
import com.fenrelix.core.extensions.isValidPosition
import databinding.ActivityAppThemesFullScreenBinding

/**
 * No-argument twin of [AppThemeFullScreenCallback]: kind 1 (the WatchAdDialog button) reads the
 * premium flag and hands it to branch 1 (premium: unlock and apply; else the rewarded ad); kind 0
 * (banner placement enabled) shows the banner through branch 2; kind 4 (the "thanks" dialog's
 * button) unlocks every theme and applies this one; any other kind runs that branch.
 */
class AppThemeActionCallback(
    val screen: AppThemeFullScreen,
    val binding: ActivityAppThemesFullScreenBinding,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> screen.viewModel.loadThemes(AppThemeFullScreenCallback(screen, binding, 1))
            0 -> AppThemeFullScreenCallback(screen, binding, 2).invoke(null)
            // The "thanks" dialog (no ad filled) says everything is unlocked: unlock all and apply.
            4 -> screen.themes.isValidPosition(screen.position) { ThemeFullScreenAction(screen, 1).invoke(it) }
            else -> AppThemeFullScreenCallback(screen, binding, kind).invoke(null)
        }
    }
}
