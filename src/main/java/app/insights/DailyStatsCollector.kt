/*
 * Collects dayCount, the total number of diary entries that DiaryListCollector emits, into a
 * CountCollector of kind 0.
 */
package app.insights

import databinding.BackgroundPickerBinding

class DailyStatsCollector(
    private val fragment: InsightsFragment,
    private val binding: BackgroundPickerBinding,
) {
    suspend fun run() {
        val collector = CountCollector(binding, 0)
        fragment.viewModel.value.dayCount.collect(collector)
    }
}
