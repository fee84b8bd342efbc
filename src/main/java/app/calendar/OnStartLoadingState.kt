/*
 * Sets eventsState to Loading and logs it; MonthDiariesLoader calls it as the diary flow starts.
 */
package app.calendar

import com.selbero.ui.fragments.calendar.CalendarViewModel
import com.fenrelix.core.extensions.log
import com.fenrelix.core.utils.Resource

suspend fun OnStartLoadingState(viewModel: CalendarViewModel) {
    log("DiaryLogs", "onStart")
    viewModel.eventsState.value = Resource.Loading(true)
}
