/*
 * Streams diaries from the DAO in the chosen order and maps them to UI models. It reports Loading,
 * Error or Success on loadingState.
 */
package app.diary.listing

import com.selbero.ui.fragments.listing.DiaryListingViewModel
import com.fenrelix.core.enums.SortingType
import com.fenrelix.core.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

suspend fun DiaryListingViewModel.SortedDiariesCoroutine(
    sortingType: SortingType
) = repository.diaryDao
    .getDiaries(sortingType == SortingType.OLDEST_TO_NEWEST)
    .let { repository.mapper.mapFromEntityList(it) }
    .onStart { OnStartLoadingCoroutine() }
    .catch { error -> loadingState.value = Resource.Error(error.message.orEmpty()) }
    .flowOn(Dispatchers.IO)
    .collect(
        DiariesCollector(
            viewModel = this
        )
    )
