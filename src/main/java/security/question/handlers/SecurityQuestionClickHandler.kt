/*
 * Handles the security question screen: it builds the question list from the activity's texts,
 * shows it in a popup, stores a pick, and on apply routes by the intent extra that opened the
 * screen. Repository reads and writes run on IO, and results come back to the main thread before
 * views change. The list in activity.questions is shared by onQuestionsLoaded, onQuestionSelected
 * and the popup adapter. For a PIN reset, ViewModelAnswerCoroutine loads the stored answer and
 * returns it to onResetAnswerLoaded for comparison.
 */
package security.question.handlers

import android.content.Intent
import android.view.View
import app.billing.ui.CallbackLambda
import app.dialog.PinSuccessDialogFragment
import com.selbero.ui.activities.pin_lock.PinLock
import com.selbero.ui.activities.security_question.SecurityQuestion
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.enums.SuccessDialogType
import com.fenrelix.core.extensions.delay
import com.fenrelix.core.extensions.hide
import com.fenrelix.core.extensions.dimBehindFinal
import com.fenrelix.core.extensions.fillIntentArguments
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.isValidPosition
import com.fenrelix.core.extensions.isVersionLessThanEqualTo
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.shakeAnimation
import com.fenrelix.core.extensions.show
import com.fenrelix.core.extensions.textString
import com.fenrelix.core.extensions.toast
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import com.fenrelix.core.utils.ConstantsKt.pauseAppLocker
import databinding.SecurityQuestionBinding
import app.ui.models.SecurityQuestionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityQuestionClickHandler(
    private val activity: SecurityQuestion,
    private val binding: SecurityQuestionBinding
) {
    // Logs the click and applies the chosen question if the position is valid
    fun onQuestionSelected(position: Int) {
        log(
            EventEnums.SECURITY_QUESTION.underscore(EventEnums.CLICKED),
            LocaleHelper.getCountry(activity),
            true
        )
        activity.questions.isValidPosition(position) { question ->
            // The pick is stored at once; only the picked question stays selected and the answer
            // field is cleared.
            activity.vm.launchIO { activity.vm.repository.writeIntB(position) }
            // Every flag is cleared before the pick is set, so exactly one question stays
            // selected.
            activity.questions.forEach { it.isSelected = false }
            question.isSelected = true
            binding.tvSecurityQuestion.text = question.question
            binding.etAnswer.text?.clear()
        }
    }

    // Shows the popup with the questions below the question field
    fun onQuestionClick(view: View) {
        val popupMenu = activity.question_popup_menu.value
        popupMenu.showAsDropDown(binding.tvSecurityQuestion)

        val data = activity.questions

        log(
            EventEnums.SECURITY_QUESTION.underscore(EventEnums.SHOWN),
            LocaleHelper.getCountry(activity),
            true
        )

        val popupBinding = popupMenu.vBinding
        popupBinding.recyclerView.adapter = popupMenu.questionAdapter
        // With no item animator, list updates in the popup redraw without item animations.
        popupBinding.recyclerView.itemAnimator = null
        popupMenu.questionAdapter.submitList(data)
        // Each tap in the popup comes back here with the tapped position.
        popupMenu.onItemClick = this::onQuestionSelected

        popupMenu.dimBehindFinal()
    }

    // Applies the answer depending on the screen that opened this one
    fun onApplyClick(view: View) {
        val text = binding.etAnswer.text
        // A null, empty or spaces-only answer goes to the toast branch, and nothing is saved.
        if (!text.isNullOrBlank()) {
            log(
                EventEnums.SECURITY_QUESTION.underscore(EventEnums.APPLIED),
                LocaleHelper.getCountry(activity),
                true
            )
            val vm = activity.vm
            // The first true extra wins, in the order FROM_PIN_LOCK, FROM_SETTINGS, RESET_PIN. If
            // none is set, the click only logs.
            when {
                // Whether a lock is already set picks the update or the new-PIN dialog.
                activity.getIntentBoolean(IntentKeys.FROM_PIN_LOCK) -> vm.launchIO {
                    val isLockSet = vm.repository.readFlagFalseG()
                    // The flag is read on IO and handed to the callback on the main thread.
                    withContext(Dispatchers.Main) { CallbackLambda(activity, vm, binding, 14)(isLockSet) }
                }

                // From settings, a success dialog saves the answer once confirmed
                activity.getIntentBoolean(IntentKeys.FROM_SETTINGS) -> {
                    PinSuccessDialogFragment.type = SuccessDialogType.SECURITY_QUESTION
                    // The dismissal hook is static and is set before the dialog is shown. apply
                    // saves the untrimmed answer and goes back.
                    PinSuccessDialogFragment.onDismissed = SecurityQuestionApplyAction(activity, vm, binding)::apply
                    PinSuccessDialogFragment().show(activity.supportFragmentManager, null)
                }

                // The stored answer is read on IO and returned on the main thread to
                // onResetAnswerLoaded.
                activity.getIntentBoolean(IntentKeys.RESET_PIN) -> vm.launchIO(
                    ViewModelAnswerCoroutine(vm, this::onResetAnswerLoaded)
                )
            }
        } else {
            activity.toast(2131952044)
        }
    }

    // Opens the PIN lock for a reset when the typed answer matches, otherwise shows the error
    fun onResetAnswerLoaded(answer: String) {
        // The typed text is trimmed and compared ignoring case, so a typed " PARIS " matches a
        // stored "paris". The stored answer is not trimmed.
        if (answer.equals(binding.etAnswer.textString().trim(), true)) {
            pauseAppLocker()
            val intent = Intent(activity, PinLock::class.java)
            fillIntentArguments(intent, arrayOf("FROM_SETTINGS" to true, "RESET_PIN" to true))
            activity.startActivity(intent)
            activity.finish()

            // overridePendingTransition is deprecated from API 34, so the custom transition is
            // only applied up to API 33.
            if (isVersionLessThanEqualTo(33)) {
                activity.overridePendingTransition(2130772027, 2130772031)
            }
        } else {
            // On a wrong answer the field shakes and is emptied, so the user types again.
            binding.etAnswer.run {
                shakeAnimation()
                text?.clear()
            }
            binding.tvWrongAns.show()
            // The error label stays visible for 1000 ms and then hides.
            delay(1000L) { binding.tvWrongAns.hide() }
        }
    }

    // Fills the question list, marking the one at the given position as selected
    fun onQuestionsLoaded(position: Int) {
        val texts = activity.questionTexts
        // Each text becomes one model, and only the index equal to position is selected. With five
        // texts and position 2, the third is selected. Entries are appended, so a second call
        // would add every question again.
        for ((index, text) in texts.withIndex()) {
            activity.questions.add(SecurityQuestionModel(text, index == position))
        }

        // If the position is out of range, nothing is selected and the field text is left as it
        // was.
        activity.questions.isValidPosition(position) { binding.tvSecurityQuestion.text = it.question }
    }
}
