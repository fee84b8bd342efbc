/*
 * Prepares the security question screen. It first sets the reset-PIN labels on the main thread,
 * then reads the saved question index on IO and passes it to onQuestionsLoaded on the main thread.
 */
package security.question.handlers

import com.selbero.ui.activities.security_question.SecurityQuestion
import com.fenrelix.core.extensions.launchIO
import databinding.SecurityQuestionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityQuestionLoadCoroutine(
    private val activity: SecurityQuestion,
    private val binding: SecurityQuestionBinding
) : suspend (CoroutineScope) -> Unit {
    // Sets up the labels on the main thread, then starts loading the questions
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main, ResetPinLabelCoroutine(activity, binding))
        val viewModel = activity.vm
        // launchIO starts a separate job, so invoke returns before the index is read.
        viewModel.launchIO {
            val position = viewModel.repository.readIndexValue()
            withContext(Dispatchers.Main) {
                SecurityQuestionClickHandler(activity, binding).onQuestionsLoaded(position)
            }
        }
    }
}
