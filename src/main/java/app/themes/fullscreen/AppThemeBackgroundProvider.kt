/*
 * Builds the background data for the theme full screen, or runs the reward-earned step, depending
 * on the index. Index 0 returns the home backgrounds of the same family as the current one: color
 * backgrounds stay with color backgrounds and image backgrounds with image backgrounds. While it
 * filters, it also tints the title and back icon. Any other index logs the reward and hands
 * control to ThemeFullScreenAction(screen, 2).
 */
package app.themes.fullscreen

import com.selbero.R
import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen
import com.fenrelix.core.enums.DiaryBackgroundTypes
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.colorFilter
import com.fenrelix.core.extensions.getIntentString
import com.fenrelix.core.extensions.isActivityAlive
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.textColor
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.ConstantsKt

class AppThemeBackgroundProvider(val screen: AppThemeFullScreen, val index: Int) :
    Function0<Any> {
    override fun invoke(): Any = when (index) {
        // Backgrounds matching the kind of the current home background
        0 -> ConstantsKt.getHomeBackgrounds().filter {
            // The intent string is read and the tint is applied once for each background, inside
            // the filter. So if getHomeBackgrounds() is empty, the title and back icon keep their
            // current colors.
            if (screen.getIntentString(IntentKeys.HOME_BACKGROUND).endsWith("LIGHT_COLOR_BACKGROUND")) {
                screen.binding.tvTitle.textColor(R.color.colorPrimary)
                screen.binding.ivBack.colorFilter(R.color.colorPrimary)
                // A LIGHT_COLOR_BACKGROUND home keeps both light and dark color backgrounds.
                // Primary-colored title and back icon are used here, and white is used for the
                // image family below.
                it.backgroundType == DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND ||
                        it.backgroundType == DiaryBackgroundTypes.DARK_COLOR_BACKGROUND
            } else {
                screen.binding.tvTitle.textColor(R.color.white)
                screen.binding.ivBack.colorFilter(R.color.white)
                it.backgroundType == DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND ||
                        it.backgroundType == DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND
            }
        }

        else -> {
            // The action only runs while the activity is alive. The Unit result lets the when
            // expression return Any for both branches.
            log(EventEnums.APP_THEMES_FULL.underscore(EventEnums.REWARD_AD_EARNED), "", true)
            screen.isActivityAlive { ThemeFullScreenAction(screen, 2).invoke(it) }
            Unit
        }
    }
}
