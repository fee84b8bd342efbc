package app.calendar

import com.selbero.databinding.FragmentCalendarBinding
import com.fenrelix.core.extensions.launchIO

suspend fun CalendarDateChangeHandler(
    fragment: CalendarFragment,
    binding: FragmentCalendarBinding
) {
    // Reloads the diaries only when another month was selected
    if (fragment.currentMonth != binding.calendarView.selectedCalendar.month) {
        // Month and year come from the newly selected calendar date.
        val viewModel = fragment.getVm()

        MonthYearSelection(
            month = binding.calendarView.selectedCalendar.month,
            year = binding.calendarView.selectedCalendar.year,
            sortingType = 0,
            viewModel = viewModel
        ).apply {
            // The stored sort order is read in its own coroutine and handed to this selection,
            // which acts as the update callback.
            viewModel.launchIO {
                SortingTypeObserver(this@apply, viewModel)
            }
        }

        // Collecting the state flow never completes
        viewModel.eventsState.collect(
            CalendarDataCollector(
                binding = binding
            )
        )
    }
}
