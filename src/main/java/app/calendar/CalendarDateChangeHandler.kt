package app.calendar

import com.selbero.databinding.FragmentCalendarBinding
import com.fenrelix.core.extensions.launchIO
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

suspend fun CalendarDateChangeHandler(
    fragment: CalendarFragment,
    binding: FragmentCalendarBinding
) {
    // Reloads the diaries only when another month was selected
    if (fragment.currentMonth != binding.calendarView.selectedCalendar.month || fragment.currentYear != binding.calendarView.selectedCalendar.year) {
        // Month and year come from the newly selected calendar date.
        val viewModel = fragment.viewModel.value

        MoodSelectionHandler(
            binding.calendarView.selectedCalendar.year,
            binding.calendarView.selectedCalendar.month,
            0,
            viewModel
        ).apply {
            // The stored sort order is read in its own coroutine and handed to this selection,
            // which acts as the update callback.
            viewModel.launchIO {
                SortingTypeObserver({ this@apply.invoke(it) }, viewModel)
            }
        }

        // Collecting the state flow never completes; the next month's collector cancels this one.
        fragment.marksJob?.cancel()
        fragment.marksJob = currentCoroutineContext()[Job]
        viewModel.eventsState.collect(
            CalendarDataCollector(binding)
        )
    }
}
