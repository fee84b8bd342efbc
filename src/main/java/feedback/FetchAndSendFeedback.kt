/*
 * Reads the home background image value from the repository, then delivers it to input on the main
 * dispatcher.
 */
package feedback

import com.selbero.ui.activities.feedback.FeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAndSendFeedback(
    val model: FeedbackViewModel,
    val input: (String) -> Unit
) {
    suspend fun run() {
        val getUid = model.repository.readHomeImageBg()
        withContext(Dispatchers.Main) { input(getUid) }
    }
}
