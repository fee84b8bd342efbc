/*
 * Runs SortingTypeUpdater on Dispatchers.Main, so the updateState callback receives the stored
 * sort order on that dispatcher.
 */
package app.calendar

import com.selbero.ui.fragments.calendar.CalendarViewModel
import com.fenrelix.core.enums.SortingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SortingTypeObserver(
    updateState: (SortingType) -> Unit,
    viewModel : CalendarViewModel
) {
    withContext(Dispatchers.Main) {
        SortingTypeUpdater(updateState, viewModel)
    }
}
