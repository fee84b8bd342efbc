/*
 * Checks whether an exit native ad is available and whether that placement is enabled, then on the
 * main thread runs the action only when no ad is available and the placement is enabled.
 */
package app.home.internal

import com.selbero.ui.activities.home.HomeViewModel
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.extensions.withMain
import app.ads.RemoteAdConfig

internal class HomeExitAdChecker(private val viewModel: HomeViewModel, private val action: HomeActionSupplier) {

    suspend fun invoke() {
        val isAdUnavailable = !AdsRepository.INSTANCE.isDisplayAdAvailable(AdPlacement.EXIT_NATIVE)
        val isPlacementEnabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.EXIT_NATIVE)
        withMain { if (isAdUnavailable && isPlacementEnabled) action() }
    }
}
