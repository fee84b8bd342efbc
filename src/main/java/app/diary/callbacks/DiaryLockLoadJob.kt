/*
 * Reads a stored boolean from the view model's repository and stores it as the diary lock setting
 * through ConstantsKt.
 */
package app.diary.callbacks

import com.selbero.ui.activities.write_diary.WriteDiaryViewModel
import com.fenrelix.core.utils.ConstantsKt

class DiaryLockLoadJob(
    private val viewModel: WriteDiaryViewModel
) {
    suspend fun run() {
        val isAppLockEnabled = viewModel.repository.readFlagFalseG()
        ConstantsKt.setDiaryLockEnabled(isAppLockEnabled)
    }
}
