/*
 * Checks remote config for the moods native banner placement and, inside withMain, runs the
 * callback only when it is enabled.
 */
package app.moods.packs

import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.extensions.withMain
import app.ads.RemoteAdConfig

class NativeBannerAdLambda(
  private val callback: () -> Unit,
) {
    suspend fun invoke(): Unit {
        val enabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.MOODS_NATIVE_BANNER)
        withMain { if (enabled) callback() }
    }
}
