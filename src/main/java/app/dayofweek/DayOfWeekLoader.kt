/*
 * Reads one snapshot of the stored first-day name and checks the matching radio button on the main
 * thread.
 */
package app.dayofweek

import androidx.datastore.preferences.core.emptyPreferences
import app.prefs.SettingsStore
import com.fenrelix.core.enums.FirstDayOfWeek
import com.fenrelix.core.utils.ConstantsKt
import com.selbero.databinding.BottomSheetDayOfWeekBinding
import com.selbero.ui.bottom_sheets.day_of_week.DayOfWeekViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Checks the stored first day of the week on the sheet (unset reads as MONDAY, as the calendar does). */
suspend fun loadFirstDayOfWeek(viewModel: DayOfWeekViewModel, binding: BottomSheetDayOfWeekBinding) {
    // Fails with ClassCastException if the repository's target is not a SettingsStore.
    val store = (viewModel.repository.target as SettingsStore).store
    // A read error becomes empty preferences, so the key is missing and MONDAY is used instead of
    // the error propagating.
    val name = store.data.catch { emit(emptyPreferences()) }.first()[ConstantsKt.getFIRST_DAY_OF_WEEK()]
    // A stored name that is not a FirstDayOfWeek constant makes valueOf throw.
    val day = name?.let { FirstDayOfWeek.valueOf(it) } ?: FirstDayOfWeek.MONDAY
    withContext(Dispatchers.Main) {
        when (day) {
            FirstDayOfWeek.SUNDAY -> binding.rbSunday.isChecked = true
            FirstDayOfWeek.MONDAY -> binding.rbMonday.isChecked = true
            FirstDayOfWeek.SATURDAY -> binding.rbSaturday.isChecked = true
        }
    }
}
