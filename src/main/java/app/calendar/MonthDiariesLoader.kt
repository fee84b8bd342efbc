/*
 * Loads one month's diaries and mirrors the load into eventsState. The state is Loading when
 * collection starts, then a Success from MonthDiaryListCollector for each list, or an Error with
 * the exception message if the flow fails.
 */
package app.calendar

import com.selbero.ui.fragments.calendar.CalendarViewModel
import com.fenrelix.core.enums.SortingType
import com.fenrelix.core.extensions.getMonthStartEndTimestamp
import com.fenrelix.core.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun MonthDiariesLoader(
    viewModel: CalendarViewModel,
    type: SortingType,
    year: Int,
    month: Int
) {
    val repository = viewModel.reminderRepository
    val (start, end) = getMonthStartEndTimestamp(month, year)
    // Passes true for ascending order only when the type is OLDEST_TO_NEWEST; every other sorting
    // type passes false.
    val diaries = repository.diaryDao.getDiariesByDate(
        type == SortingType.OLDEST_TO_NEWEST,
        start,
        end
    )
    repository.mapper.mapFromEntityList(diaries).onStart {
        OnStartLoadingState(viewModel)
    }.catch { ex ->
        viewModel.eventsState.value = Resource.Error(ex.message.orEmpty())
    }.flowOn(Dispatchers.IO).collect(MonthDiaryListCollector(viewModel))
}
