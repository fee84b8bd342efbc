/*
 * Saves one DiaryModel through the view model's diary repository DAO: it checks whether a diary
 * with the model's id exists, then updates that row or else adds a new one.
 */
package app.diary.callbacks

import com.selbero.ui.activities.write_diary.WriteDiaryViewModel
import app.ui.models.DiaryModel
import app.mapper.DiaryMapper

class DiarySaveJob(
    private val viewModel: WriteDiaryViewModel,
    private val diary: DiaryModel
) {

    suspend fun run() {
        val diaryRepository = viewModel.diaryRepository
        val exists = diaryRepository.dao.checkDiaryExists(diary.id)

        if (exists) {
            diaryRepository.dao.updateDiary(DiaryMapper.toEntity(diary))
        } else {
            diaryRepository.dao.addDiary(DiaryMapper.toEntity(diary))
        }
    }
}
