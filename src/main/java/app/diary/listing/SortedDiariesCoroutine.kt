package app.diary.listing

import app.calendar.FlowSwitch
import app.flow.DiaryMapFlow
import app.flow.OnErrorFlow
import com.selbero.ui.fragments.listing.DiaryListingViewModel
import com.fenrelix.core.enums.SortingType
import com.fenrelix.core.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Only OLDEST_TO_NEWEST passes true to getDiaries; every other sorting type passes false. flowOn
 * moves the upstream steps to IO, while collection stays in the caller's context.
 */
suspend fun DiaryListingViewModel.SortedDiariesCoroutine(
    sortingType: SortingType
) = repository.diaryDao
    .getDiaries(sortingType == SortingType.OLDEST_TO_NEWEST)
    .DiaryMapFlow(repository.mapper)
    .onStart { OnStartLoadingCoroutine() }
    .OnErrorFlow { error -> loadingState.value = Resource.Error(error.message) }
    .FlowSwitch()
    .flowOn(Dispatchers.IO)
    .collect(
        DiariesCollector(
            viewModel = this
        )
    )
