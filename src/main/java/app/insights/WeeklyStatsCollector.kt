/*
 * Collects streakDays, the number of distinct diary days that DiaryListCollector emits, into a
 * CountCollector of kind 1.
 */
package app.insights

import databinding.BackgroundPickerBinding

class WeeklyStatsCollector(
    private val fragment: InsightsFragment,
    private val binding: BackgroundPickerBinding,
) {
    suspend fun run() {
        fragment.viewModel.value.streakDays.collect(CountCollector(binding, 1))
    }
}
