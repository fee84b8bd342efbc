package app.diary.callbacks

import androidx.datastore.preferences.core.emptyPreferences
import com.fenrelix.core.utils.ConstantsKt
import com.selbero.ui.activities.write_diary.WriteDiaryViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.prefs.SettingsStore

suspend fun LoadDiaryData(viewModel: WriteDiaryViewModel) {
    val data = (viewModel.repository as SettingsStore).store.data
    // A failed read of the store gives empty preferences; the selected mood pack (0 while unset)
    // is collected into selectedDayFlow for as long as the store emits.
    data.catch { emit(emptyPreferences()) }
        .map { it[ConstantsKt.getMOOD_PACK()] ?: 0 }
        .collect { viewModel.selectedDayFlow.value = it }
}
