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
        // Both checks run in order before withMain; the second argument is true when no
        // interstitial is available.
        withMain(
            InterstitialAdApplier(
                screen,
                !AdsRepository.isInterstitialAdAvailable(AdPlacement.LOCK_SETTINGS_INT),
                RemoteAdConfig.isPlacementEnabled(AdPlacement.LOCK_SETTINGS_INT)
            )
        )
    }
}
