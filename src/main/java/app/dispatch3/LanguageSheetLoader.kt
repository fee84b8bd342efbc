package app.dispatch3

import com.selbero.ui.bottom_sheets.language.LanguageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the stored language code and hands it, on the main thread, to the sheet's list builder. */
class LanguageSheetLoader(
    private val viewModel: LanguageViewModel,
    private val action: ActionHandler
) {
    suspend fun load() {
        val code = viewModel.repository.readLocaleCode()
        withContext(Dispatchers.Main) { action.invoke(code) }
    }
}
