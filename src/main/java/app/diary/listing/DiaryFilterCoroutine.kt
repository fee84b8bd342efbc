package app.diary.listing

import android.text.Editable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiaryListingFragment.DiaryFilterCoroutine(
    query: Editable?,
    viewModel: DiaryListingFragment
) {
    // A null query leaves the list unchanged.
    query?.let {
        // A blank query, such as only spaces, restores the full list instead of filtering.
        val isFilterQuery = it.isBlank().not()
        when (isFilterQuery) {
           true -> {
                // Case-insensitive substring match on title or description.
                val filteredList = diaryItemsOf(viewModel).filter { model ->
                   model.title.contains(it, ignoreCase = true)
                            || model.description.contains(it, ignoreCase = true)
                }
                withContext(Dispatchers.Main) {
                    app.diary.listing.SubmitDiaryListCoroutine(filteredList)
                }
            }
            false -> {
                withContext(Dispatchers.Main) {
                    app.diary.listing.SubmitAllDiariesCoroutine()
                }
            }
        }
    }
}
