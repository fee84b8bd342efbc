/*
 * Computes two flags for the write-diary interstitial placement, whether no interstitial ad is
 * currently available and whether the placement is enabled remotely, and hands them with adSource
 * to GuardedActionCoroutine, run through withMain.
 */
package app.diary.callbacks

import kotlinx.coroutines.CoroutineScope
import com.selbero.ui.activities.write_diary.WriteDiaryViewModel
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.extensions.withMain
import app.ads.RemoteAdConfig

class InterstitialAdJob(
    private val viewModel: WriteDiaryViewModel,
    private val adSource: () -> Unit
) {

    suspend fun run() {
        val action = GuardedActionCoroutine(
            !AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.WRITE_DIARY_INT),
            RemoteAdConfig.isPlacementEnabled(AdPlacement.WRITE_DIARY_INT), adSource, null
        )
        withMain(action as suspend CoroutineScope.() -> Unit)
    }
}
