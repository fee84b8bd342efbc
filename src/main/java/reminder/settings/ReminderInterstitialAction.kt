package reminder.settings

import app.ads.RemoteAdConfig
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.extensions.withMain

/**
 * The action (loading the interstitial) runs only when no interstitial is ready for this placement
 * and the placement is switched on.
 */
suspend fun ReminderInterstitialAction(viewModel: ReminderSettingsViewModel, action: ReminderSettingsActionRunner) {
    val adUnavailable = !AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.REMINDER_INT)
    val placementEnabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.REMINDER_INT)
    withMain {
        if (adUnavailable && placementEnabled) action()
    }
}
