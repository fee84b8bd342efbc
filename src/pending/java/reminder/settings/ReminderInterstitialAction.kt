package reminder.settings

import app.ads.RemoteAdConfig
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.extensions.withMain

/**
 * The action runs here only when no interstitial is ready for this placement or the placement is
 * switched off.
 */
suspend fun ReminderInterstitialAction(viewModel: ReminderSettingsViewModel, action: FullScreenAction) {
    val adUnavailable = !AdsRepository.isInterstitialAdAvailable(AdPlacement.REMINDER_INT)
    val placementEnabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.REMINDER_INT)
    withMain {
        if (adUnavailable || !placementEnabled) action()
    }
}
