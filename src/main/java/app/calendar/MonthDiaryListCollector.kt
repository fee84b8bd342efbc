/*
 * Writes every diary list it receives into eventsState as a Success after logging the count;
 * MonthDiariesLoader collects the month's diaries through it.
 */
package app.calendar

import com.selbero.ui.fragments.calendar.CalendarViewModel
import com.fenrelix.core.extensions.log
import com.fenrelix.core.utils.Resource
import app.ui.models.DiaryModel
import kotlinx.coroutines.flow.FlowCollector

class MonthDiaryListCollector(
    private val viewModel: CalendarViewModel
) : FlowCollector<List<DiaryModel>> {
    override suspend fun emit(value: List<DiaryModel>) {
        log("DiaryLogs", "collect: ${value.size}")
        viewModel.eventsState.value = Resource.Success(value)
    }
}
