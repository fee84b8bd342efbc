package app.diary.callbacks

import collectors.DiaryFlowCollector
import com.selbero.ui.activities.write_diary.WriteDiary

/**
 * Suspends while selectedDayFlow is collected, handing each emission to the collector.
 */
suspend fun ObserveDiaryFlow(diary: WriteDiary) {
    diary.viewModel.selectedDayFlow.collect(DiaryFlowCollector(diary, 6))
}
