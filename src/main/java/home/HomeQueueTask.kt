package home

import actions.BoundAction
import app.ads.RemoteAdConfig
import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.extensions.withMain
import com.selbero.ui.activities.home.HomeViewModel

/** Requests the home-tab interstitial (through [action]) when none is ready and the placement is on. */
class HomeQueueTask(private val viewModel: HomeViewModel, private val action: BoundAction) {
    suspend fun invoke() {
        val unavailable = !viewModel.isHomeInterstitialAvailable()
        val enabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.HOME_TAB_INT)
        withMain { if (unavailable && enabled) action(true) }
    }
}
