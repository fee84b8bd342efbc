package app.diary.listing

import com.selbero.databinding.FragmentListingBinding
import com.selbero.ui.fragments.listing.DiaryListingViewModel
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.launchMain
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the diaries in the saved sort order and hands every loading state to
 * ResourceStateCoroutine on the main thread (spinner, error toast, list or empty state).
 */
suspend fun DiaryListingFragment.ListingLoadCoroutine(
    viewModel: DiaryListingFragment,
    binding: FragmentListingBinding
) {
    val listingViewModel = viewModel.viewModel.value as DiaryListingViewModel
    listingViewModel.launchIO {
        listingViewModel.SortingLoadCoroutine { sortingType ->
            listingViewModel.diariesJob = listingViewModel.launchIO { listingViewModel.SortedDiariesCoroutine(sortingType) }
        }
    }
    listingViewModel.loadingState.collect { resource ->
        viewModel.launchMain(ResourceStateCoroutine(resource, binding, viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
