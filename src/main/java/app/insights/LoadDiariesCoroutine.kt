/*
 * Feeds each diary list, sorted oldest first, into a DiaryListCollector of kind 1, which updates
 * the count, streak, best-streak and mood flows.
 */
package app.insights

import com.selbero.ui.fragments.insights.InsightsViewModel
import com.fenrelix.core.enums.SortingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LoadDiariesCoroutine(private val viewModel: InsightsViewModel) {
    suspend fun load() {
        // flowOn moves the repository work onto the IO dispatcher, while collection stays on the
        // caller's context.
        val mappedFlow = viewModel.repository.getDiaries(SortingType.OLDEST_TO_NEWEST).flowOn(
            Dispatchers.IO
        )
        val collector = DiaryListCollector(viewModel, 1)
        mappedFlow.collect(collector)
    }
}
