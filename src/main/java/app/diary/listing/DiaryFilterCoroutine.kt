/*
 * Filters the fragment's diary list by a search query and submits the result on the main thread. A
 * null query does nothing, and a blank one resubmits every diary instead of filtering.
 */
package app.diary.listing

import android.text.Editable
import app.ui.models.DiaryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiaryListingFragment.DiaryFilterCoroutine(
    query: Editable?,
    viewModel: DiaryListingFragment
) {
    query?.let {
        val isFilterQuery = it.isBlank().not()
        when (isFilterQuery) {
           true -> {
                // A diary matches when its title or description contains the query, ignoring case,
                // so "trip" matches the title "Summer Trip".
                val filteredList = (DiaryListingFragment.getDiaryList(viewModel) as ArrayList<DiaryModel>).filter { model ->
                   model.title.contains(it, ignoreCase = true)
                            || model.description.contains(it, ignoreCase = true)
                }
                withContext(Dispatchers.Main) {
                    (SubmitDiaryListCoroutine(viewModel, ArrayList(filteredList), null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            false -> {
                withContext(Dispatchers.Main) {
                    (SubmitAllDiariesCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        }
    }
}
