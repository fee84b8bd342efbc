/*
 * Dispatches screen events by a kind fixed at construction, and the kind decides what p1 must be,
 * so a wrong argument type throws ClassCastException. Kinds 0 to 2 log an event and open a sheet.
 * Kinds 3 to 5 write hour, minute and AM/PM into the activity's shared calendar. Kinds 6 and 9 act
 * on the alarm. The rest log an ad click, change the theme or go back. Kind 9 schedules from
 * whatever that calendar holds, so the time fields need setting first.
 */
package reminder.settings

import com.selbero.databinding.ActivityReminderSettingsBinding
import android.view.View
import app.dialog.PermissionDialogFragment
import app.reminder.ReminderTimeSheetState
import app.garmetor.GarmeTorFragment
import app.dordeto.DordeToBottomSheet
import com.selbero.ui.activities.reminder_settings.ReminderSettings
import com.dorrodex.models.AdData
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import java.util.Calendar
import java.util.Date

class ReminderSettingsClickHandler(val settings: ReminderSettings, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as View
                EventEnums.REMINDER_SETTINGS.underscore(EventEnums.REMINDER_TIME).log(LocaleHelper.getCountry(settings), true)
                ReminderTimeSheetState().show(settings.supportFragmentManager, null)
            }

            1 -> {
                val it = p1 as View
                EventEnums.REMINDER_SETTINGS.underscore(EventEnums.REPEATING_DAYS).log(LocaleHelper.getCountry(settings), true)
                GarmeTorFragment().show(settings.supportFragmentManager, null)
            }

            2 -> {
                val it = p1 as View
                EventEnums.REMINDER_SETTINGS.underscore(EventEnums.REMINDER_PHRASE).log(LocaleHelper.getCountry(settings), true)
                DordeToBottomSheet().show(settings.supportFragmentManager, null)
            }

            3 -> {
                val it = p1 as String
                // Calendar.HOUR takes 0 to 11, so "12" becomes 0 while "07" stays 7; text that is
                // not a number falls back to hour 8.
                settings.getCalendar().set(Calendar.HOUR, (if (it == "12") "0" else it).toIntOrNull() ?: 8)
            }

            4 -> {
                val it = p1 as String
                // Unparsable text gives minute 0.
                settings.getCalendar().set(Calendar.MINUTE, it.toIntOrNull() ?: 0)
            }

            5 -> {
                val it = p1 as String
                // AM_PM is 0 for AM and 1 for PM, so unparsable text gives PM.
                settings.getCalendar().set(Calendar.AM_PM, it.toIntOrNull() ?: 1)
            }

            6 -> {
                val it = p1 as Boolean
                // True schedules the reminder again at once. False stores a
                // ReminderSettingsActionRunner on the dialog's static result field before the
                // dialog is shown.
                if (it)
                    settings.resetReminder(settings.binding as ActivityReminderSettingsBinding)
                else {
                    PermissionDialogFragment.onPermissionResult = ReminderSettingsActionRunner(settings, 2)
                    PermissionDialogFragment().show(settings.supportFragmentManager, null)
                }
            }

            7 -> {
                val it = p1 as AdData
                settings.apply {
                    EventEnums.REMINDER_SETTINGS.underscore(EventEnums.DISPLAY_AD_CLICKED).log(LocaleHelper.getCountry(this), true)
                }
            }

            8 -> {
                val it = p1 as String
                settings.applyTheme(it)
            }

            9 -> {
                val it = p1 as String
                // Any earlier alarm is cancelled, then the calendar is compared with now, and a
                // time already past moves one day ahead. For example, at 09:00 a calendar set to
                // 08:00 schedules 08:00 tomorrow, while 10:00 stays today.
                settings.alarmScheduler.cancelReminder()
                val cal = Calendar.getInstance()
                cal.timeInMillis = System.currentTimeMillis()
                "ReminderIssue".log("now ${Date(cal.timeInMillis)}")
                "ReminderIssue".log("calendar ${Date(settings.getCalendar().timeInMillis)}")
                if (cal.after(settings.getCalendar())) {
                    settings.getCalendar().add(Calendar.DAY_OF_MONTH, 1)
                    "ReminderIssue".log("calendarAfter ${Date(settings.getCalendar().timeInMillis)}")
                }
                val time = settings.getCalendar().timeInMillis
                settings.alarmScheduler.scheduleReminder(time, phrase = it)
            }

            else -> {
                // Every other kind takes p1 as the clicked View and only goes back.
                val it = p1 as View
                settings.onBackPress()
            }
        }
    }
}
