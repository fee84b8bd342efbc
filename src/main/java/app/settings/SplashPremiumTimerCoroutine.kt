package app.settings

import app.ads.RemoteAdConfig
import com.selbero.ui.fragments.settings.SettingsViewModel

/**
 * Stores the time from which the premium splash may be shown again:
 * now plus the remotely configured timer in hours.
 */
suspend fun splashPremiumTimerCoroutine(viewModel: SettingsViewModel) {

    val timerFlow = viewModel.settingsStore

    // Hours become milliseconds: a timer of 24 adds 86,400,000 ms to now.
    timerFlow.writeTimestamp(
        System.currentTimeMillis() +
                (RemoteAdConfig.config.splashPremium.timer * 3_600_000)
    )

}
