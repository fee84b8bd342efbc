/*
 * Reads the stored repeat-day flags on the calling dispatcher, then checks the seven day boxes on
 * the main thread.
 */
package app.garmetor

import app.databinding.GarmeTorBinding
import com.fenrelix.core.extensions.toBooleanValue
import com.selbero.ui.bottom_sheets.repeating_days.GarmeTorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Checks the stored repeat days ("#"-joined flags, Sunday first) on the sheet. */
suspend fun loadRepeatDays(viewModel: GarmeTorViewModel, binding: GarmeTorBinding) {
    val days = viewModel.repository.readWeekFlags().split("#")
    withContext(Dispatchers.Main) {
        // Boxes past the stored flags stay unchecked: with only two flags, Tuesday to Saturday are
        // cleared.
        listOf(
            binding.cbSunday, binding.cbMonday, binding.cbTuesday, binding.cbWednesday,
            binding.cbThursday, binding.cbFriday, binding.cbSaturday
        ).forEachIndexed { index, checkBox ->
            checkBox.isChecked = days.getOrNull(index)?.toBooleanValue() ?: false
        }
    }
}
