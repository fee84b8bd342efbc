package app.diary.callbacks

import com.selbero.ui.activities.write_diary.WriteDiaryViewModel
import com.fenrelix.core.enums.SortingType

class DiarySortingJob(
    private val viewModel: WriteDiaryViewModel,
    private val resultCallback: (SortingType) -> Unit
) {
    /**
     * Reads the saved sorting type and passes it to the callback.
     */
    suspend fun run() {
        // valueOf throws IllegalArgumentException when the stored text matches no SortingType
        // constant.
        val sort = SortingType.valueOf(viewModel.repository.readSortOrder())
        resultCallback(sort)
    }
}
