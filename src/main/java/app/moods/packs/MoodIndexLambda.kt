/*
 * Advances a stored counter by one, then writes the constructor's baseIndex through writeIntC.
 */
package app.moods.packs

import com.selbero.ui.activities.moods.MoodPacksViewModel
import app.prefs.SettingsStore

class MoodIndexLambda(
  private val model: MoodPacksViewModel,
    private val baseIndex: Int,
) {
    suspend fun invoke(): Unit {
        val store = model.preferences as SettingsStore
        // Example: if readIntValue returns 4, writeIndex receives 5.
        val next = store.readIntValue() + 1
        store.writeIndex(next)
        (model.preferences as SettingsStore).writeIntC(baseIndex)
    }
}
