package app.diary.callbacks

import kotlinx.coroutines.CoroutineScope
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.extensions.withMain
import app.ads.RemoteAdConfig

class AppOpenAdJob(
    private val adSource: () -> Unit
) {
    /**
     * Checks whether an app open ad is missing and whether its placement is
     * enabled, then hands both results to the main thread.
     */
    suspend fun run() {
        // Both conditions are computed here before withMain; adSource is wrapped in a lambda, not
        // called yet.
        val action = ConditionalActionCoroutine(
            !AdsRepository.INSTANCE.isAppOpenAdAvailable(),
            RemoteAdConfig.isPlacementEnabled(AdPlacement.APP_OPEN_AD), adSource, null
        )
        withMain(action as suspend CoroutineScope.() -> Unit)
    }
}
