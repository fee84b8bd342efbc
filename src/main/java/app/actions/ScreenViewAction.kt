package app.actions

import android.view.View
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.utils.LocaleHelper
import com.selbero.ui.activities.language.LanguageScreen

/**
 * Applies the language confirmed on the language screen (kind 9): stores its code and the
 * "language selected" flag, sets the app locale, then leaves for the next screen.
 */
class ScreenViewAction(
    private val kind: Int,
    private val screen: LanguageScreen,
    private val view: View,
) : (String) -> Unit {
    override fun invoke(code: String) {
        val viewModel = screen.viewModel
        viewModel.launchIO {
            viewModel.repository.writeStringG(code)
            viewModel.repository.writeFlagC(true)
        }
        LocaleHelper.setLocale(view.context, code)
        screen.openNextScreen()
    }
}
