/*
 * Loads one diary row by id through the settings repository's DAO, maps it to a DiaryModel, and
 * hands it to the callback on the main dispatcher; a missing row yields null.
 */
package app.diary.callbacks

import app.ui.models.DiaryModel
import app.mapper.DiaryMapper
import com.selbero.ui.activities.write_diary.WriteDiaryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiaryLoadJob(
    private val viewModel: WriteDiaryViewModel,
    private val diaryId: Long,
    private val callback: (DiaryModel?) -> Unit
) {
    suspend fun run() {
        val diary = viewModel.settingsRepository.dao.getDiariesById(diaryId)?.let { DiaryMapper.toDiaryEntry(it) }

        withContext(Dispatchers.Main) {
            callback(diary)
        }
    }
}
