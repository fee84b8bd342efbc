package app.diary.callbacks

import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.extensions.withMain
import app.ads.RemoteAdConfig
import kotlinx.coroutines.CoroutineScope

class NativeBannerJob(
    private val adSource: () -> Unit
) {
    /**
     * Checks whether the native banner placement is enabled and hands the
     * result to the main thread.
     */
    suspend fun run() {
        // The placement flag is read now; adSource is passed by reference, not called here.
        val action = ConditionalCallCoroutine(
            RemoteAdConfig.isPlacementEnabled(AdPlacement.WRITE_DIARY_NATIVE_BANNER),
            adSource, null
        )
        withMain(action as suspend CoroutineScope.() -> Unit)
    }
}
