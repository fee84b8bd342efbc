package app.dordeto

import com.selbero.ui.bottom_sheets.reminder_phrase.DordeToViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the stored reminder phrase and hands it, on the main thread, to the sheet's handler. */
class DordeToLoader(
    private val viewModel: DordeToViewModel,
    private val action: DordeToClickHandler
) {
    suspend fun load() {
        val phrase = viewModel.repository.readLanguage()
        withContext(Dispatchers.Main) { action.invoke(phrase) }
    }
}
