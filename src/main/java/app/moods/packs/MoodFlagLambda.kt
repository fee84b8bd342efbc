/*
 * Reads a boolean flag from the settings store in the caller's context, then passes it to the
 * callback inside withMain.
 */
package app.moods.packs

import com.selbero.ui.activities.moods.MoodPacksViewModel
import app.prefs.SettingsStore
import com.fenrelix.core.extensions.withMain

class MoodFlagLambda(
  private val model: MoodPacksViewModel,
    private val callback: (Boolean) -> Unit,
) {
    suspend fun invoke() { val isFirstLaunch = (model.preferences as SettingsStore).readFlagFalse(); withMain { callback(isFirstLaunch) } }
}
