package app.lockSettings.coroutines

import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.extensions.withMain
import app.ads.RemoteAdConfig
import com.selbero.ui.activities.lock_settings.LockSettingsViewModel

class InterstitialAdLoader(
    private val model: LockSettingsViewModel,
    private val screen: LockSettingsInvoker,
) {

    suspend fun load() {
        // Both checks run in order before withMain; the request is made only when no
        // interstitial is loaded and the placement is enabled.
        val unavailable = !AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.LOCK_SETTINGS_INT)
        val enabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.LOCK_SETTINGS_INT)
        withMain { if (unavailable && enabled) screen.invoke(true) }
    }
}
