/*
 * Reads the saved sort order on the main dispatcher and hands the resulting SortingType to the
 * callback there.
 */
package app.diary.listing

import com.selbero.ui.fragments.listing.DiaryListingViewModel
import com.fenrelix.core.enums.SortingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiaryListingViewModel.SortingLoadCoroutine(
    callback: (SortingType) -> Unit
) = withContext(Dispatchers.Main) {

    SortingPreferenceCoroutine(callback)
}
