/*
 * Turns the stored sort-order string back into a SortingType by constant name and passes it to
 * callback.
 */
package app.diary.listing

import com.selbero.ui.fragments.listing.DiaryListingViewModel
import com.fenrelix.core.enums.SortingType

suspend fun DiaryListingViewModel.SortingPreferenceCoroutine(
    callback: (SortingType) -> Unit
) {
    val sortOrder = navigator.readSortOrder()
    // valueOf throws IllegalArgumentException when the stored string matches no constant name.
    callback(SortingType.valueOf(sortOrder))
}
