package ui.watchad

import app.ads.RemoteAdConfig
import app.splash.RemoveAdsCoroutine
import com.fenrelix.core.extensions.withMain
import com.selbero.ui.dialogs.watch_ad.WatchAdViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Premium button of the watch-ad dialog: stores the time from which the premium offer may be
 * shown again, now plus the remotely configured timer in hours.
 */
class PremiumClickCoroutine(private val viewModel: WatchAdViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.writeTimestamp(System.currentTimeMillis() + RemoteAdConfig.config.splashPremium.timer * 3_600_000)
    }
}

/** Premium bought from the watch-ad dialog: stores the premium flag, then removes the ads on the main thread. */
class SubscribedCoroutine(private val viewModel: WatchAdViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.writeFlagE(true)
        withMain { RemoveAdsCoroutine(true, null).invoke(this, null) }
    }
}
