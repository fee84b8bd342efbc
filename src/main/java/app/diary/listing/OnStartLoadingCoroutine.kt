/*
 * Marks the diary list as loading by setting loadingState to Loading(true), and logs the start.
 */
package app.diary.listing

import com.selbero.ui.fragments.listing.DiaryListingViewModel
import com.fenrelix.core.extensions.log
import com.fenrelix.core.utils.Resource

suspend fun DiaryListingViewModel.OnStartLoadingCoroutine() {
    log("DiaryLogs", "onStart")
    loadingState.value = Resource.Loading(true)
}
