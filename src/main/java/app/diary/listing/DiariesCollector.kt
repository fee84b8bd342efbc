/*
 * Logs the size of each emitted diary list and publishes that list as Success on the view model's
 * loadingState, replacing any earlier Loading or Error value.
 */
package app.diary.listing

import com.selbero.ui.fragments.listing.DiaryListingViewModel
import com.fenrelix.core.extensions.log
import com.fenrelix.core.utils.Resource
import app.ui.models.DiaryModel
import kotlinx.coroutines.flow.FlowCollector

class DiariesCollector(private val viewModel: DiaryListingViewModel) : FlowCollector<List<DiaryModel>> {
    override suspend fun emit(value: List<DiaryModel>) {
        log( "DiaryLogs", "collect: " + value.size)
        viewModel.loadingState.value = Resource.Success(value)
    }
}
