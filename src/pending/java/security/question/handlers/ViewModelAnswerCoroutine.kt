package security.question.handlers

import com.selbero.ui.activities.security_question.SecurityQuestionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.SettingsStore

class ViewModelAnswerCoroutine(
    private val viewModel: SecurityQuestionViewModel,
    private val block: AnswerCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast requires a SettingsStore repository.
        val currentAnswer = (viewModel.repository as SettingsStore).readViewModelAnswerOrEmpty()
        // The callback runs on Main; withContext returns only after it finishes.
        withContext(Dispatchers.Main, AnswerResultCoroutine(block, currentAnswer))
    }
}
