package app.diary.listing

import app.databinding.FragmentListingBinding
import com.fenrelix.core.extensions.launchIO

suspend fun DiaryListingFragment.ListingLoadCoroutine(
    viewModel: DiaryListingFragment,
    binding: FragmentListingBinding
) {

    val listingViewModel = viewModel.viewModel

    // Read the saved sorting type, then load the diaries with it
    listingViewModel.launchIO {
        app.diary.listing.SortingLoadCoroutine { sortingType ->
            listingViewModel.launchIO { app.diary.listing.SortedDiariesCoroutine(sortingType) }
        }
    }

    // Collecting keeps this function suspended; any state with null data replaces the list with an
    // empty one.
    listingViewModel.loadingState.collect { finishResource ->

        finishResource.data?.let { (diaries, dates) ->

            viewModel.setupDiaryCalendarListing(binding, diaries, dates)

        } ?: binding.rvDairies.submitList(emptyList())
    }
}
