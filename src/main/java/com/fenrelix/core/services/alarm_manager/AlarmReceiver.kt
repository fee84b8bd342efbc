/*
 * Runs when the reminder alarm fires. After Hilt injects the two fields, an IO coroutine reads the
 * stored week flags, picks today's entry and passes it to onStringResult. That method shows the
 * notification when the entry is "true" and then schedules the reminder again one day later.
 * goAsync keeps the broadcast alive until the coroutine calls finish.
 */
package com.fenrelix.core.services.alarm_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.data.DataSourceHolder
import com.fenrelix.core.R
import com.fenrelix.core.extensions.isValidPosition
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reminder alarm: shows the reminder when today's repeat-day flag is on and schedules the next
 * day's through the scheduler. Both fields are set by the application component.
 */
class AlarmReceiver : BroadcastReceiver() {
    lateinit var userPreferenceRepository: DataSourceHolder
    lateinit var androidAlarmScheduler: AndroidAlarmScheduler

    override fun onReceive(context: Context, intent: Intent) {
        (BroadcastReceiverComponentManager.generatedComponent(context) as AlarmReceiver_GeneratedInjector)
            .injectAlarmReceiver(this)
        // Missing extras become empty strings, and an empty title later falls back to the resource
        // title.
        val title = intent.getStringExtra("title").orEmpty()
        val message = intent.getStringExtra("message").orEmpty()
        val calendar = Calendar.getInstance()
        // Without this, the broadcast counts as finished when onReceive returns, which is before
        // the repository read completes.
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            // Index 0 is Sunday, as DAY_OF_WEEK starts at 1 on Sunday.
            userPreferenceRepository.readWeekFlags().split("#")
                .isValidPosition(calendar.get(Calendar.DAY_OF_WEEK) - 1) {
                    onStringResult(this@AlarmReceiver, context, title, message, calendar, it)
                }
            result.finish()
        }
    }

    companion object {
        @JvmStatic
        fun onStringResult(
            receiver: AlarmReceiver,
            context: Context,
            title: String,
            message: String,
            calendar: Calendar,
            isReminderEnabled: String
        ) {
            // Only the exact string "true" shows the notification: "TRUE", "1" or an empty entry
            // give null or false.
            if (isReminderEnabled.toBooleanStrictOrNull() == true) {
                ReminderWorker.showNotification(
                    context,
                    title.ifBlank { context.getString(R.string.remember_write_diary_reminder_title) },
                    message
                )
            }
            // The next run is scheduled whether or not today's was shown. Calendar.add keeps the
            // local time of day, so a run at Tuesday 09:00 schedules Wednesday 09:00, even across
            // a daylight-saving change.
            calendar.add(Calendar.DATE, 1)
            receiver.androidAlarmScheduler.scheduleReminder(calendar.timeInMillis, title, message)
        }
    }
}
