package app.diary.callbacks

import com.fenrelix.core.extensions.withMain
import com.selbero.ui.activities.write_diary.WriteDiary

/**
 * Suspends while selectedDayFlow (the selected mood pack) is collected, handing each emission to
 * the mood popup.
 */
suspend fun ObserveDiaryFlow(diary: WriteDiary) {
    diary.viewModel.selectedDayFlow.collect { pack -> withMain { diary.moodPopup.pack = pack } }
}
