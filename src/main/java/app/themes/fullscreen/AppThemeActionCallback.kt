package app.themes.fullscreen

import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen
import databinding.ActivityAppThemesFullScreenBinding

/**
 * No-argument twin of [AppThemeFullScreenCallback]: kind 1 (the WatchAdDialog button) reads the
 * premium flag and hands it to branch 1 (premium: unlock and apply; else the rewarded ad); kind 0
 * (banner placement enabled) shows the banner through branch 2; any other kind runs that branch.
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
            else -> AppThemeFullScreenCallback(screen, binding, kind).invoke(null)
        }
    }
}
