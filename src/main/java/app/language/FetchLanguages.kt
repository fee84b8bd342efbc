package app.language

import com.fenrelix.core.extensions.withMain
import com.selbero.ui.bottom_sheets.language.LanguageViewModel

/** Reads the stored language code and hands it to [callback] (which builds the list) on the main thread. */
suspend fun fetchLanguages(viewModel: LanguageViewModel, callback: (String) -> Unit) {
    val code = viewModel.repository.readLocaleCode()
    withMain { callback(code) }
}
