package security.question.handlers

import com.selbero.ui.activities.security_question.SecurityQuestion
import com.selbero.ui.activities.security_question.SecurityQuestionViewModel
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.getIntentString
import com.fenrelix.core.extensions.launchDefault
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.textString
import com.fenrelix.core.extensions.launchMain
import com.fenrelix.core.utils.ConstantsKt
import databinding.SecurityQuestionBinding

// Action handler for managing security question answers
class SecurityQuestionApplyAction(
    private val activity: SecurityQuestion,
    private val vm: SecurityQuestionViewModel,
    private val binding: SecurityQuestionBinding
) {
    // Saves the PIN from the intent extras and saves the answer when that job completes
    fun changePin() {
        // The new PIN comes from the CHANGE_PIN extra.
        val pinCode = activity.getIntentString(IntentKeys.CHANGE_PIN)
        val onSaved = SecurityQuestionApplyAction(activity, vm, binding)
        // saveAnswer runs from the completion of the PIN job, never alongside it.
        // Saving the new PIN also turns the lock on.
        vm.launchDefault {
            ConstantsKt.setDiaryLockEnabled(true)
            vm.repository.writeFlagD(true)
            vm.repository.writeStringI(pinCode)
        }.invokeOnCompletion { vm.launchMain { onSaved.saveAnswer() } }
    }

    // Saves the trimmed answer, enabling fingerprint first when coming from it
    fun saveAnswer() {
        // The fingerprint job is not awaited, so it runs alongside the answer save.
        if (activity.getIntentBoolean(IntentKeys.FROM_FINGERPRINT)) {
            vm.launchDefault { vm.repository.writeFlagA(true) }
        }

        val answer = binding.etAnswer.textString().trim()
        vm.launchIO { vm.repository.writeStringF(answer) }
        // Back is pressed right after launching, without waiting for the save.
        activity.onBackPress()
    }

    // Saves the answer as typed
    fun apply() {
        // Unlike saveAnswer, the text is kept as typed, without trimming.
        val answer = binding.etAnswer.textString()
        vm.launchIO { vm.repository.writeStringF(answer) }
        activity.onBackPress()
    }
}
