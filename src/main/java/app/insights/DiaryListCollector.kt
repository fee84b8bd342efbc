package app.insights

import app.ui.models.DiaryModel
import com.selbero.ui.fragments.insights.InsightsViewModel
import com.fenrelix.core.extensions.toDayStartEndTimestamp
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 forwards a selected position; any other kind takes a diary list
 * and updates the insight statistics from it.
 */
class DiaryListCollector(
    private val viewModel: InsightsViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // Any Number works; other values throw ClassCastException.
            val position = (value as Number).toInt()
            viewModel.selectedPosition.emit(position)
        } else {
            // Element type is unchecked here; mismatches fail only when elements are read.
            val entries = value as List<DiaryModel>
            viewModel.dayCount.emit(entries.size)

            // one entry per distinct day
            val streaks = entries.distinctBy { diary ->
                val pair = diary.createdDate.toDayStartEndTimestamp()
                pair.first.toLong()
            }
            // Example: three entries spanning two days emit dayCount 3, streakDays 2.
            viewModel.streakDays.emit(streaks.size)

            val calculator = viewModel.streakCalculator
            val bestStreak = calculator.calculateStreak(entries)
            viewModel.bestStreak.emit(bestStreak)

            // Moods keep the list's order.
            viewModel.insights.emit(entries.map { it.mood })
        }
    }
}
