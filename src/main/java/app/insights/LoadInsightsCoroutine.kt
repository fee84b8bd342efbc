/*
 * Reads the mood pack setting from the navigator's preferences store and forwards it, through a
 * DiaryListCollector of kind 0, to selectedPosition.
 */
package app.insights

import androidx.datastore.preferences.core.emptyPreferences
import app.prefs.SettingsStore
import com.fenrelix.core.utils.ConstantsKt
import com.selbero.ui.fragments.insights.InsightsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class LoadInsightsCoroutine(private val viewModel: InsightsViewModel) {
    suspend fun load() {
        val dataStore = (viewModel.navigator as SettingsStore).store
        val preferencesFlow = dataStore.data
        // If a read fails, empty preferences are emitted instead, so the missing key maps to 0
        // rather than ending the flow.
        val mappedPreferences = preferencesFlow
            .catch { emit(emptyPreferences()) }
            .map { it[ConstantsKt.getMOOD_PACK()] ?: 0 }
        mappedPreferences.collect(DiaryListCollector(viewModel, 0))
    }
}
