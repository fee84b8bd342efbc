/*
 * Runs daily diary reminders as a WorkManager job that shows a notification and then queues its
 * own next run as a new one-time request. doWork branches on the input title. A blank title marks
 * a user reminder, which checks today's entry in the '#'-separated repeat_days string before
 * notifying. A non-blank title marks an app reminder, which always notifies. Both paths enqueue
 * the next run through setWorker under a unique work name chosen by whether the title is empty,
 * and both share showNotification, which rebuilds the channel, tap intent and notification on each
 * call.
 */
package com.fenrelix.core.services.alarm_manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fenrelix.core.R
import com.fenrelix.core.extensions.getAppReminderTitleMessage
import com.fenrelix.core.extensions.isValidPosition
import com.fenrelix.core.extensions.log
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderWorker(private val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val title = inputData.getString("title")
        val message = inputData.getString("message")
        // A missing repeat_days becomes an empty string, which handleNotification still splits
        // into one empty entry.
        val repeatDays = inputData.getString("repeat_days").orEmpty()

        log("WorkerLogs", "reminderWorker doWork: title: $title & message: $message")

        // A blank but non-null title stays blank here; handleNotificationCallback swaps in the
        // default title only when today's flag is enabled.
        if (title.isNullOrBlank()) {
            // user reminder
            handleNotification(
                context,
                title ?: context.resources.getString(R.string.remember_write_diary_reminder_title),
                message ?: context.resources.getString(R.string.remember_write_diary_reminder_message),
                repeatDays
            )
        } else {
            // app reminder
            val message1 = message ?: context.resources.getString(R.string.remember_write_diary_reminder_message)
            // The app reminder is queued again before it is shown, so the next run is already
            // enqueued even if building the notification throws.
            setForTheNextDay(context)
            showNotification(context, title, message1)
        }
        return Result.success()
    }

    private fun handleNotification(
        context: Context,
        title: String,
        message: String,
        listTemp: String
    ) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        log("WorkerLogs", "reminderWorker handleNotification: listTemp: $listTemp")
        // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so the minus one makes index
        // 0 Sunday; with repeat_days "true#false#false#false#false#false#true", a Saturday run
        // reads index 6, "true".
        listTemp.split("#").isValidPosition(calendar.get(Calendar.DAY_OF_WEEK) - 1) { isReminderEnabled ->
            handleNotificationCallback(title, this, context, message, calendar, listTemp, isReminderEnabled)
        }
    }

    private fun setWorker(time: Long, title: String, message: String, repeat_days: String) {
        // Enqueueing runs on a fire-and-forget IO coroutine, so setWorker returns before the
        // request is queued, and nothing awaits or cancels it.
        CoroutineScope(
            Dispatchers.IO
        ).launch {
            log(
                "WorkerLogs",
                "scheduleReminder: " + (time - System.currentTimeMillis())
            )
            // The delay is measured against the clock inside the coroutine, so the run is aimed at
            // the target time however late this block starts.
            val builder = OneTimeWorkRequest.Builder(ReminderWorker::class.java)
                .setInitialDelay(time - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                .setInputData(
                    workDataOf(
                        "title" to title,
                        "message" to message,
                        "repeat_days" to repeat_days
                    )
                ).build()

            // An empty title means a user reminder. Each kind has its own unique name, and REPLACE
            // drops any still-pending request under that name, so rescheduling never stacks a
            // second pending run of the same kind.
            val workerName =
                if (title.isEmpty()) "reminder_1996" else "reminder_730"
            WorkManager.getInstance(context).enqueueUniqueWork(
                workerName,
                ExistingWorkPolicy.REPLACE,
                builder
            )
            log("WorkerLogs", "scheduleReminder: workerName: $workerName")
            log("WorkerLogs", "scheduleReminder: title: $title & message: $message")
        }
    }

    /**
     * Queues the next app reminder two calendar days from now at the current time of day, with an
     * empty repeat_days; for example, a run on Monday at 20:00 queues one for Wednesday at 20:00.
     */
    private fun setForTheNextDay(context: Context) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.DATE, 2)

        log("WorkerLogs", "reminderWorker setForTheNextDay: month: ${calendar.get(Calendar.DATE)}")
        log("WorkerLogs", "reminderWorker setForTheNextDay: time: ${calendar.getTimeInMillis()}")

        // The pair is (title, message), as Home schedules it.
        val (title, message) = context.getAppReminderTitleMessage()
        setWorker(calendar.getTimeInMillis(), title, message, /*repeat_days*/"")
    }

    /**
     * Moves the caller's calendar, which holds this run's start time, forward one day in place. It
     * then queues a user reminder with an empty title, carrying the same message and repeat_days,
     * so the next doWork checks the next day's flag.
     */
    private fun setForTheNextDay(calendar: Calendar, message: String, repeat_days: String) {
        calendar.add(Calendar.DATE, 1)
        log("WorkerLogs", "reminderWorker setForTheNextDay: month: ${calendar.get(Calendar.DATE)}")
        log("WorkerLogs", "reminderWorker setForTheNextDay: time: ${calendar.getTimeInMillis()}")
        setWorker(calendar.getTimeInMillis(), "", message, repeat_days)
    }

    companion object {
        // Today's repeat-day flag decides whether the user reminder shows; the next run is
        // scheduled either way.
        @JvmStatic
        fun handleNotificationCallback(
            title: String,
            worker: ReminderWorker,
            context: Context,
            message: String,
            calendar: Calendar,
            listTemp: String,
            isReminderEnabled: String
        ) {
            // toBooleanStrictOrNull accepts only the exact strings "true" and "false", so entries
            // such as "True", "1" or "" count as disabled and the day shows nothing.
            val isReminderEnabled1 = isReminderEnabled.toBooleanStrictOrNull() ?: false
            val title1 = if (isReminderEnabled1) {
                title.ifBlank {
                    context.resources.getString(R.string.remember_write_diary_reminder_title)
                }
            } else title
            val message1 = message

            if (isReminderEnabled1) {
                showNotification(
                    context, title1, message1
                )
            }
            // The title is not passed on: setForTheNextDay always queues with an empty title,
            // which keeps the chain on the user-reminder path.
            worker.setForTheNextDay(calendar, message1, listTemp)
        }

        internal fun showNotification(context: Context, title: String, message: String) {
            // The random id serves only as the PendingIntent request code, so each tap intent is
            // distinct; the notification itself is posted under a fixed id.
            val notificationId = Random().nextInt(Integer.MAX_VALUE)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val autoGeneratedCode = "MyDiaryReminder"

            val notificationBuilder = NotificationCompat.Builder(context, autoGeneratedCode).apply {

                // The target activity is loaded by class name at runtime, and loadClass throws
                // ClassNotFoundException if that class is not on the classpath.
                val contentIntent = PendingIntent.getActivity(
                    context, notificationId,
                    Intent(
                        context,
                        ReminderWorker::class.java.classLoader?.loadClass("com.selbero.ui.activities.write_diary.WriteDiary")
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // The extra says user_reminder only when the title equals the default
                        // reminder title, which enabled user reminders always end up with; any
                        // other title is reported as an app reminder.
                        putExtra(
                            "FROM_SCREEN",
                            if (title == context.resources.getString(R.string.remember_write_diary_reminder_title)) "user_reminder" else "app_reminder"
                        )
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                context.resources.configuration?.setLocale(Locale("en"))

                // The message becomes the content title, and the title becomes the content text
                // and the expanded big text.
                setContentTitle(message)
                setContentText(title)
                setSound(defaultSoundUri)
                setSmallIcon(R.drawable.app_icon)
                setCategory(Notification.CATEGORY_ALARM)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setContentIntent(contentIntent)
                setAutoCancel(true)
                setStyle(NotificationCompat.BigTextStyle().bigText(title))
                setPriority(NotificationCompat.PRIORITY_HIGH)
                build()
                setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                setDefaults(NotificationCompat.DEFAULT_SOUND)
            }
            notificationManager.apply {
                // Creating a channel whose id already exists does not change its importance,
                // lights or vibration, so those settings only take effect on first creation.
                createNotificationChannel(
                    NotificationChannel(
                        autoGeneratedCode,
                        autoGeneratedCode,
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {

                        enableLights(true)
                        lightColor = Color.BLUE
                        enableVibration(true)
                    }
                )
                // Because the id is fixed, each new reminder replaces the one still on screen
                // rather than adding another.
                notify(1996, notificationBuilder.build())
            }
        }
    }
}
