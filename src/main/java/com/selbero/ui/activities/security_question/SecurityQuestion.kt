package com.selbero.ui.activities.security_question

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.selbero.R
import com.selbero.ui.activities.splash_screen.SplashActivity
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.lazyAndroid
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.setSmartClickListener
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import databinding.ActivitySecurityQuestionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import security.SecurityQuestionBaseActivity

class SecurityQuestion :
    SecurityQuestionBaseActivity(ActivitySecurityQuestionBinding::inflate) {

    /** Lazy delegates for better performance */
    private val securityQuestionsViewModel: SecurityQuestionViewModel by viewModels()
    private val adapter by lazyAndroid {
        ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, getQuestions())
    }
    private val questions by lazyAndroid { ArrayList<String>() }
    private val securityQuestions by lazyAndroid { resources.getStringArray(R.array.security_questions) }

    override fun setTheme() {
        // get the theme preference from app preference and apply it on the main thread
        val onThemeLoaded: (Int) -> Unit = { setTheme(it) }
        // setTheme(it) resolves to the framework setTheme(Int), not this no-argument override, so
        // it does not recurse. The theme is applied only once the preference has been read.
        securityQuestionsViewModel.launchIO {
            val themeRes = securityQuestionsViewModel.getAppTheme()
            withContext(Dispatchers.Main) { onThemeLoaded(themeRes) }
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

    override fun ActivitySecurityQuestionBinding.setStatusBarColor(
        isStatusBarDark: Boolean,
    ) {
        window.apply {
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            // The light-status-bar flag set above is kept only when isStatusBarDark is true.
            // Otherwise it is masked out, leaving just the stable fullscreen layout flags.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility.takeIf { isStatusBarDark }
                    ?: (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())

            // Transparent, so content laid out under the status bar by LAYOUT_FULLSCREEN shows
            // through.
            statusBarColor = Color.TRANSPARENT
        }

    }

    /** Log the screen and fill the spinner with the security questions */
    override fun ActivitySecurityQuestionBinding.bindViews() {
        log(
            EventEnums.SECURITY_QUESTION.underscore(EventEnums.SHOWN),
            "forgot_password".plus(":").plus(getIntentBoolean(IntentKeys.RESET_PIN)),
            true
        )
        launchIO {
            // check if the security question list is empty than load it from string resources
            if (getQuestions().isEmpty()) getQuestions().addAll(securityQuestions)
            withContext(Dispatchers.Main) {
                // Bind the adapter
                spinner.adapter = adapter
            }
        }

    }

    override fun ActivitySecurityQuestionBinding.bindListeners() {
        /**If user press the back button then stopping the current activity */
        ivBack.setSmartClickListener { onBackPress() }

        // hide the keyboard when the user taps outside the answer field
        ivSecurityQuestionBg.setSmartClickListener {
            getSystemService(InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(etSecurityAnswer.windowToken, 0)
            etSecurityAnswer.clearFocus()
        }

        tvSave.setSmartClickListener {
            // get user input security ans
            val secAns = etSecurityAnswer.text.toString().trim()

            // check if the user input answer is matched with stored ans
            if (securityQuestionsViewModel.settingsStore.getAnswerOfSecurityQuestion() != secAns) {
                etSecurityAnswer.error = getString(R.string.answer_is_not_correct)
                // A wrong answer keeps the user on this screen with the error shown on the field.
                return@setSmartClickListener
            }

            // if user forgot pin while login so navigate him to splash screen to verify his pin.
            if (getIntentBoolean(IntentKeys.RESET_PIN)) {
                // Only the forgot-PIN flow restarts at the splash screen. Every other path just
                // finishes and returns to the caller.
                startActivity(Intent(this@SecurityQuestion, SplashActivity::class.java))
            }

            // finish current activity
            finish()
        }
    }

    /**
     * Returns the security questions shown in the spinner
     */
    fun getQuestions(): ArrayList<String> = questions

}
