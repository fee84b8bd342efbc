/*
 * Collects selectedPosition, which LoadInsightsCoroutine fills with the mood pack setting, into an
 * InsightsCollector of kind 0.
 */
package app.insights

import databinding.BackgroundPickerBinding

class ChartOneCollector(
    private val fragment: InsightsFragment,
    private val binding: BackgroundPickerBinding
) {
    suspend fun run() {
        fragment.viewModel.value.selectedPosition.collect(
            InsightsCollector(fragment, binding, 0)
        )
    }
}
