/*
 * Reads a stored boolean flag from the view model's repository, wraps it with the callback in an
 * InvokeBooleanCoroutine, and runs that block with withMain.
 */
package app.diary.callbacks

import kotlinx.coroutines.CoroutineScope
import com.selbero.ui.activities.write_diary.WriteDiaryViewModel
import com.fenrelix.core.extensions.withMain

class DiaryLockCheckJob(
    private val viewModel: WriteDiaryViewModel,
    private val callback: (Boolean) -> Unit
) {

    suspend fun run() {
        val flagValue = viewModel.repository.readFlagFalse()
        withMain(InvokeBooleanCoroutine(callback, flagValue, null) as suspend CoroutineScope.() -> Unit)
    }
}
