/*
 * Loads the diaries that fall between one selected day's start and end timestamps and reports the
 * load through entriesState. The state is Loading on start, then a Success per list via
 * DiaryListCollector, or an Error with the exception message.
 */
package app.calendar

import com.fenrelix.core.enums.SortingType
import com.fenrelix.core.extensions.getDayStartEndTimestamp
import com.fenrelix.core.utils.Resource
import com.selbero.ui.fragments.calendar.CalendarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flowOn

suspend fun WeekDiariesLoader(
    viewModel: CalendarViewModel,
    type: SortingType,
    year: Int,
    month: Int,
    day : Int
) {
    val repository = viewModel.reminderRepository
    val (start, end) = getDayStartEndTimestamp(
        selectedDay = day,
        selectedMonth = month,
        selectedYear = year
    )
    val diaries = repository.diaryDao.getDiariesByDate(
        type == SortingType.OLDEST_TO_NEWEST,
        start,
        end
    )
    // flowOn(IO) moves the mapping flow, onStart and catch above it onto IO, while
    // DiaryListCollector still runs in the caller's context.
    repository.mapper.mapFromEntityList(diaries).onStart {
        viewModel.entriesState.value = Resource.Loading(true)
    }.catch { ex ->
        viewModel.entriesState.value = Resource.Error(ex.message.orEmpty())
    }.flowOn(Dispatchers.IO).collect(DiaryListCollector(viewModel))
}
