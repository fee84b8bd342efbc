package app.diary.callbacks

import com.selbero.ui.activities.write_diary.WriteDiaryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.SettingsStore

suspend fun ResolveDiaryText(viewModel: WriteDiaryViewModel, block: (String) -> Unit) {
    // The read runs in the caller's coroutine context, and only block moves to Main.
    val read = (viewModel.repository as SettingsStore).readHomeImageBg()
    // The result is handed back on the main thread
    withContext(Dispatchers.Main) {
        block(read)
    }
}
