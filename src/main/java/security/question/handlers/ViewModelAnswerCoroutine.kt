/*
 * Reads the stored answer through readSortOrderText on the view model's repository and passes it
 * to the block on the main thread, so the block may touch views.
 */
package security.question.handlers

import com.selbero.ui.activities.security_question.SecurityQuestionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewModelAnswerCoroutine(
    private val viewModel: SecurityQuestionViewModel,
    private val block: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentAnswer = viewModel.repository.readSortOrderText()
        withContext(Dispatchers.Main) { block(currentAnswer) }
    }
}
