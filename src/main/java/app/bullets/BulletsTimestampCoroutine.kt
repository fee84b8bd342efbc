/*
 * Reads the last sync time from the model's repository, cast to SettingsStore, and passes it with
 * the listener, wrapped in an ExpiryCheck, to withMain.
 */
package app.bullets

import kotlinx.coroutines.CoroutineScope
import app.prefs.SettingsStore
import com.selbero.ui.bottom_sheets.bullets.BulletsViewModel
import com.fenrelix.core.extensions.withMain

suspend fun bulletsTimestampCoroutine(model: BulletsViewModel, listener: BulletsListener) {
    val timestamp = (model.repository as SettingsStore).readLastSyncTime()
    withMain(ExpiryCheck(listener, timestamp, null) as suspend CoroutineScope.() -> Unit)
}
