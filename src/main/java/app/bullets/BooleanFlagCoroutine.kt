/*
 * Reads the flag with readFlagFalse from the model's repository, cast to SettingsStore, then
 * passes the callback and flag, wrapped in a BooleanCallback, to withMain.
 */
package app.bullets

import kotlinx.coroutines.CoroutineScope
import app.prefs.SettingsStore
import com.selbero.ui.bottom_sheets.bullets.BulletsViewModel
import com.fenrelix.core.extensions.withMain

suspend fun booleanFlagCoroutine(model: BulletsViewModel, callback: (Boolean) -> Unit) {
    val flag = (model.repository as SettingsStore).readFlagFalse()
    withMain(BooleanCallback(callback, flag, null) as suspend CoroutineScope.() -> Unit)
}
