/*
 * Reads the saved sort order's name and hands the matching SortingType to updateState; valueOf
 * throws if the name matches no constant.
 */
package app.calendar

import com.selbero.ui.fragments.calendar.CalendarViewModel
import com.fenrelix.core.enums.SortingType

suspend fun SortingTypeUpdater(
    updateState: (SortingType) -> Unit,
    viewModel: CalendarViewModel
) {
    val sortingOrder = viewModel.repository.readSortOrder()
    updateState(SortingType.valueOf(sortingOrder))
}
