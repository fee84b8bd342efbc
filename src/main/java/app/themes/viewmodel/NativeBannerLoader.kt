package app.themes.viewmodel

import app.ads.RemoteAdConfig
import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.extensions.withMain

/**
 * Checks whether the THEMES_NATIVE_BANNER placement is enabled and, when it is, runs [block] on
 * the main thread.
 */
class NativeBannerLoader(
    private val block: () -> Unit
) {
    suspend fun load() {
        // The placement check runs off main; only the handoff with block switches threads.
        val enabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.THEMES_NATIVE_BANNER)
        withMain { if (enabled) block() }
    }
}
