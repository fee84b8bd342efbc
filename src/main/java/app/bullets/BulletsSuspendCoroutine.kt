/*
 * Clears the stored values through the model's repository, cast to SettingsStore.
 */
package app.bullets

import app.prefs.SettingsStore
import com.selbero.ui.bottom_sheets.bullets.BulletsViewModel

suspend fun bulletsSuspendCoroutine(model: BulletsViewModel) {
    (model.repository as SettingsStore).clearValues()
}
