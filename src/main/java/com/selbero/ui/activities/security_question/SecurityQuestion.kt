/*
 * Runs the security question screen, whose layout the base class inflates from
 * SecurityQuestionBinding. The saved theme name is read on a background coroutine and applied on
 * the main thread. bindViews logs the screen and starts question loading, and bindListeners hands
 * question and save taps to one click handler. Both handlers get this activity and its binding, so
 * the public fields here are open to them.
 */
package com.selbero.ui.activities.security_question

import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.securityquestion.SecurityQuestionBaseActivity
import app.ui.models.SecurityQuestionModel
import com.selbero.R
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.lazyAndroid
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.setSmartClickListener
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import databinding.PopupQuestionsBinding
import databinding.SecurityQuestionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import security.question.handlers.QuestionPopup
import security.question.handlers.SecurityQuestionClickHandler
import security.question.handlers.SecurityQuestionLoadCoroutine

class SecurityQuestion :
    SecurityQuestionBaseActivity(SecurityQuestionBinding::inflate) {

    /** Lazy delegates for better performance */
    val vm: SecurityQuestionViewModel by viewModels()
    val questions by lazyAndroid { ArrayList<SecurityQuestionModel>() }
    val questionTexts: Array<String> by lazyAndroid { resources.getStringArray(R.array.security_questions) }
    /**
     * This is the Lazy object itself, not a delegate, so readers must use .value to get the popup.
     */
    val question_popup_menu = lazyAndroid { QuestionPopup(PopupQuestionsBinding.inflate(layoutInflater)) }

    override fun setTheme() {
        // get the theme preference from app preference and apply it on the main thread
        val onThemeLoaded: (String) -> Unit = { applyTheme(it) }
        // applyTheme sets the theme and then lays out the screen, once the preference has been
        // read.
        vm.launchIO {
            // The preference read runs off the main thread; only the applyTheme call is moved back
            // to Main.
            val themeName = vm.repository.readHomeImageBg()
            withContext(Dispatchers.Main) { onThemeLoaded(themeName) }
        }
    }

    override fun onBackPress() {
        log(
            EventEnums.SECURITY_QUESTION.underscore(EventEnums.BACK_PRESSED),
            LocaleHelper.getCountry(this),
            true
        )
        super.onBackPress()
    }

    override fun SecurityQuestionBinding.setStatusBarColor(
        isStatusBarDark: Boolean,
    ) {
        window.apply {
            // Starts from a fixed set of flags, so earlier visibility flags are replaced, not
            // merged.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            // When isStatusBarDark is true the light-status-bar flag stays set; when false it is
            // masked out, leaving LAYOUT_STABLE and LAYOUT_FULLSCREEN.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility.takeIf { isStatusBarDark }
                    ?: (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())

            // Transparent, so the full-screen layout shows through behind the status bar.
            statusBarColor = Color.TRANSPARENT
        }

    }

    /** Log the screen, set the labels and load the questions */
    override fun SecurityQuestionBinding.bindViews() {
        // The detail reads "forgot_password:true" when the screen was opened with the RESET_PIN
        // extra set.
        log(
            EventEnums.SECURITY_QUESTION.underscore(EventEnums.SHOWN),
            "forgot_password".plus(":").plus(getIntentBoolean(IntentKeys.RESET_PIN)),
            true
        )
        launchIO(SecurityQuestionLoadCoroutine(this@SecurityQuestion, this))
    }

    override fun SecurityQuestionBinding.bindListeners() {
        /**If user press the back button then stopping the current activity */
        ivBack.setSmartClickListener { onBackPress() }

        // hide the keyboard when the user taps outside the answer field
        ivSecurityQuestionBg.setSmartClickListener {
            // The manager lookup can return null, hence the safe call.
            getSystemService(InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(etAnswer.windowToken, 0)
            // Clearing focus keeps the answer field from holding focus after the keyboard is
            // hidden.
            etAnswer.clearFocus()
        }

        val clickHandler = SecurityQuestionClickHandler(this@SecurityQuestion, this)
        tvSecurityQuestion.setSmartClickListener(clickHandler::onQuestionClick)
        tvSave.setSmartClickListener(clickHandler::onApplyClick)
    }
}
