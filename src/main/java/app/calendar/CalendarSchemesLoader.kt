package app.calendar

import androidx.datastore.preferences.core.emptyPreferences
import app.prefs.SettingsStore
import com.fenrelix.core.enums.FirstDayOfWeek
import com.fenrelix.core.utils.ConstantsKt
import com.selbero.ui.fragments.calendar.CalendarViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Follows the stored first day of the week (MONDAY while unset) and hands each value to
 * [callback] on the main thread.
 */
suspend fun CalendarSchemesLoader(viewModel: CalendarViewModel, callback: (FirstDayOfWeek) -> Any?) {
    (viewModel.repository as SettingsStore).store.data
        .catch { emit(emptyPreferences()) }
        .map { prefs -> prefs[ConstantsKt.getFIRST_DAY_OF_WEEK()]?.let { FirstDayOfWeek.valueOf(it) } ?: FirstDayOfWeek.MONDAY }
        .collect(CalendarEmitter(0, callback))
}
