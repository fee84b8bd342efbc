/*
 * Persists the chosen sort order by writing the name of its SortingType constant through
 * navigator.
 */
package app.diary.listing

import com.selbero.ui.fragments.listing.DiaryListingViewModel
import com.fenrelix.core.enums.SortingType

suspend fun DiaryListingViewModel.SaveSortingCoroutine(selectedSortType: SortingType) {
    navigator.writeStringH(selectedSortType.name)
}
