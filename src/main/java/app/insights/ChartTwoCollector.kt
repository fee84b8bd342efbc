/*
 * Collects the insights flow, the list of moods that DiaryListCollector emits for each diary list,
 * into an InsightsCollector of kind 1.
 */
package app.insights

import databinding.BackgroundPickerBinding

class ChartTwoCollector(
    private val fragment: InsightsFragment,
    private val binding: BackgroundPickerBinding,
) {
    suspend fun run() {
        val collector = InsightsCollector(fragment, binding, 1)
        fragment.viewModel.value.insights.collect(collector)
    }
}
