/*
 * Reads from the remote ad config whether the reminder native banner placement is enabled, then,
 * inside withMain, hands that flag and the runner to a new ActionCoroutine and invokes it.
 */
package reminder.settings

import app.ads.RemoteAdConfig
import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.extensions.withMain
import kotlinx.coroutines.CoroutineScope

class NativeBannerAdCoroutine(
    private val label: ReminderSettingsAdRunner
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = RemoteAdConfig.config
        val enabled = RemoteAdConfig.isPlacementEnabled(AdPlacement.REMINDER_NATIVE_BANNER)
        withMain { ActionCoroutine(enabled, label, null).invoke(this, null) }
    }
}
