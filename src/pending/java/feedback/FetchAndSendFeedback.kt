package feedback

import com.selbero.ui.activities.feedback.FeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAndSendFeedback(
    val model: FeedbackViewModel,
    val input: FeedbackHost
) {
    suspend fun run() {
        val getUid = model.repository.readHomeImageBg()
        // The value is read in the caller's context, then handed to the host on the main
        // dispatcher.
        withContext(Dispatchers.Main, NotifyFeedbackHost(input, getUid, null))
    }
}
