package app.home.internal

import android.content.Context
import com.selbero.R
import com.selbero.ui.activities.home.HomeViewModel
import com.fenrelix.core.extensions.isValidPosition
import java.util.Calendar

internal class HomeReminderScheduler(private val viewModel: HomeViewModel, private val context: Context) {

    suspend fun invoke() {
        val calendar = Calendar.getInstance()
        var reminderTitle = viewModel.repository.readLanguage()
        val storedTime = viewModel.repository.readTimeFormat()

        if (reminderTitle.isBlank()) {
            reminderTitle = context.getString(R.string.app_name)
        }
        calendar.timeInMillis = System.currentTimeMillis()


        // The stored time is split on colons. Any part that is missing keeps the current time's
        // field, so "7:30" becomes 07:30 today.
        // The parts are hour (12-hour clock), minute and AM/PM (0 AM, 1 PM), as the time sheet
        // stores them: "7:30:1" is 19:30.
        val time = storedTime.split(":")
        time.isValidPosition(0) { calendar[Calendar.HOUR] = it.toInt() % 12 }
        time.isValidPosition(1) { calendar[Calendar.MINUTE] = it.toInt() }
        time.isValidPosition(2) { calendar[Calendar.AM_PM] = it.toInt() }
        // Seconds are always zeroed, so the reminder fires on the minute.
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // The existing reminder is cancelled before the new one is scheduled.
        viewModel.alarmScheduler.cancelReminder()


        val c = Calendar.getInstance()
        c.timeInMillis = System.currentTimeMillis()


        // the time has already passed today, so schedule it for tomorrow
        if (c.after(calendar)) {
            // An equal time does not count as passed, so a reminder due exactly now stays on
            // today.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }


        val alarmTimeMillis = calendar.timeInMillis
        viewModel.alarmScheduler.scheduleReminder(alarmTimeMillis, phrase = reminderTitle)
    }
}
