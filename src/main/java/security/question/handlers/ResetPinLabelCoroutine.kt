/*
 * Sets up the security question screen from the RESET_PIN intent extra. On a reset it hides the
 * arrow, disables the question field and sets one heading; otherwise it sets only a different
 * heading. It touches views, so it must run on the main thread.
 */
package security.question.handlers

import com.selbero.ui.activities.security_question.SecurityQuestion
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.hide
import databinding.SecurityQuestionBinding
import kotlinx.coroutines.CoroutineScope

class ResetPinLabelCoroutine(
    private val activity: SecurityQuestion,
    private val binding: SecurityQuestionBinding
) : suspend (CoroutineScope) -> Unit {
    // On a PIN reset the question can't be changed
    override suspend fun invoke(scope: CoroutineScope) {
        val resetPin = activity.getIntentBoolean(IntentKeys.RESET_PIN)
        if (resetPin) {
            binding.ivSecurityQuestionArrow.hide()
            binding.tvSecurityQuestion.isEnabled = false
            binding.tvHeading.setText(2131951661)
        } else {
            binding.tvHeading.setText(2131952086)
        }
    }
}
