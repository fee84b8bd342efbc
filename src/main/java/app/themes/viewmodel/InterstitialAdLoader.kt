package app.themes.viewmodel

import app.ads.RemoteAdConfig
import com.selbero.ui.activities.app_themes.AppThemesViewModel
import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.extensions.withMain

/**
 * Checks the view model's interstitial state and whether the THEMES_INT
 * placement is enabled; when no interstitial is held and the placement is enabled, runs [source]
 * on the main thread.
 */
class InterstitialAdLoader(
    private val viewModel: AppThemesViewModel,
    private val source: () -> Unit
) {
    suspend fun load() {
        // fromCache is the inverse of hasInterstitialAd: true when the view model holds no
        // interstitial.
        val fromCache = !viewModel.hasInterstitialAd()
        // Both values are read before switching to the main thread.
        val enabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.THEMES_INT)
        withMain { if (fromCache && enabled) source() }
    }
}
