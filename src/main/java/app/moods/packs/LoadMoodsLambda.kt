/*
 * Reads the home image background string from the view model's settings store and hands it to the
 * callback on Dispatchers.Main.
 */
package app.moods.packs

import com.selbero.ui.activities.moods.MoodPacksViewModel
import app.prefs.SettingsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMoodsLambda(
  private val model: MoodPacksViewModel,
    private val callback: (String) -> Unit,
) {
    suspend fun invoke(): Unit {
        // The cast throws ClassCastException if preferences is not a SettingsStore.
        val raw = (model.preferences as SettingsStore).readHomeImageBg()
        withContext(Dispatchers.Main) { callback(raw) }
    }
}
