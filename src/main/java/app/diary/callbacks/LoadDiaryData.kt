package app.diary.callbacks

import calendar.MappedFlow
import collectors.CatchingFlow
import collectors.DiaryFlowCollector
import com.selbero.ui.activities.write_diary.WriteDiaryViewModel
import prefs.PreferencesErrorHandler
import app.prefs.SettingsStore

suspend fun LoadDiaryData(viewModel: WriteDiaryViewModel) {
    val data = (viewModel.repository as SettingsStore).store.data
    // Store data is wrapped with a PreferencesErrorHandler, then mapped, and collected for as long
    // as it emits.
    MappedFlow(CatchingFlow(data, PreferencesErrorHandler(3, null, 21), 1), 23)
        .collect(DiaryFlowCollector(viewModel, 7))
}
