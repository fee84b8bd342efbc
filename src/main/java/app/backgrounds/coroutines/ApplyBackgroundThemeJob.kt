/*
 * Marks which background equals the current one, optionally setting every background's type to
 * FREE first. It then hands the position of the first selected entry to showBackgroundSelection
 * inside withMain, so the screen can highlight it.
 */
package app.backgrounds.coroutines

import app.ui.models.HomeBackgroundModel
import com.selbero.databinding.AppBackgroundsBinding
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment
import com.fenrelix.core.enums.ThemeType
import com.fenrelix.core.extensions.withMain

suspend fun ApplyBackgroundThemeJob(
    fragment: AppBackgroundsFragment,
    applyTheme: Boolean,
    current: String,
    binding: AppBackgroundsBinding
) {
    // Marks the background matching the current one as selected
    AppBackgroundsFragment.getBackgrounds(fragment).forEach {
        it as HomeBackgroundModel
        if (applyTheme) {
            it.type = ThemeType.FREE
        }

        if (it.background == current) it.isSelected = true
        else it.isSelected = false
    }

    // This is -1 when no background matched current.
    val index = AppBackgroundsFragment.getBackgrounds(fragment).indexOfFirst { (it as HomeBackgroundModel).isSelected }

    withMain {
        showBackgroundSelection(
            binding = binding,
            fragment = fragment,
            index
        )
    }
}
