/*
 * Reads whether the home native banner placement is enabled, then runs the action on the main
 * thread only if it is.
 */
package app.home.internal

import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.extensions.withMain
import app.ads.RemoteAdConfig

internal class HomeBannerAdChecker(private val action: () -> Unit) {

    suspend fun invoke() {
        val isPlacementEnabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.HOME_NATIVE_BANNER)
        withMain { if (isPlacementEnabled) action() }
    }
}
