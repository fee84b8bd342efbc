package app.lockSettings.coroutines

import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.extensions.withMain
import app.ads.RemoteAdConfig

class NativeBannerLoader(
    private val adHost: LockSettingsAdLoader,
) {

    suspend fun load() {
        // The placement flag is read before switching to the main thread.
        val enabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.LOCK_SETTINGS_NATIVE_BANNER)
        // The block receives the already-read flag, so no config lookup happens inside withMain.
        withMain { if (enabled) adHost.invoke() }
    }
}
