/*
 * Runs the given action inside withMain only when the view model reports that no interstitial can
 * show and remote config enables the moods interstitial placement.
 */
package app.moods.packs

import com.selbero.ui.activities.moods.MoodPacksViewModel
import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.extensions.withMain
import app.ads.RemoteAdConfig

class IntAdLambda(
  private val model: MoodPacksViewModel,
    private val action: () -> Unit,
) {
    suspend fun invoke() {
        // The flag is true only when canShowInterstitial returns false.
        val shouldLoad = !model.canShowInterstitial()
        val placementEnabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.MOODS_INT)
        withMain { if (shouldLoad && placementEnabled) action() }
    }
}
