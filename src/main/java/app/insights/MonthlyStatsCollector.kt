/*
 * Collects bestStreak, which DiaryListCollector computes with the streak calculator, into a
 * CountCollector of kind 2.
 */
package app.insights

import databinding.BackgroundPickerBinding

class MonthlyStatsCollector(
    private val fragment: InsightsFragment,
    private val binding: BackgroundPickerBinding
) {
    suspend fun run() {
        fragment.viewModel.value.bestStreak.collect(CountCollector(binding, 2))
    }
}
