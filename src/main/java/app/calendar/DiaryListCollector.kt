/*
 * Publishes each emitted diary list into the view model's entriesState as a Success and logs its
 * size; WeekDiariesLoader collects the selected day's diaries through it.
 */
package app.calendar

import com.selbero.ui.fragments.calendar.CalendarViewModel
import com.fenrelix.core.extensions.log
import com.fenrelix.core.utils.Resource
import app.ui.models.DiaryModel
import kotlinx.coroutines.flow.FlowCollector

class DiaryListCollector(
    private val viewModel: CalendarViewModel
) : FlowCollector<List<DiaryModel>> {
    override suspend fun emit(value: List<DiaryModel>) {
        log("DiaryLogs", "collect: ${value.size}")
        viewModel.entriesState.value = Resource.Success(value)
    }
}
