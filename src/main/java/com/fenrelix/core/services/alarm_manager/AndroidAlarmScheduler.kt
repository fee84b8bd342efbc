package com.fenrelix.core.services.alarm_manager

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.data.DataSourceHolder
import com.fenrelix.core.extensions.log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Schedules reminders as ReminderWorker runs: an empty title is the user reminder (unique work
 * "reminder_1996", shown on the stored repeat days), any other title the app reminder
 * ("reminder_730"). Each run enqueues the next one itself.
 */
class AndroidAlarmScheduler(
    private val context: Context,
    private val userPreferenceRepository: DataSourceHolder
) {
    private val workManager by lazy { pending(this) }

    fun scheduleReminder(time: Long, title: String = "", phrase: String = "") {
        CoroutineScope(Dispatchers.IO).launch {
            // Only the user reminder reads the stored repeat days; the worker carries them on.
            val repeatDays = if (title.isEmpty()) userPreferenceRepository.readWeekFlags() else ""
            log("WorkerLogs", "scheduleReminder: " + (time - System.currentTimeMillis()))
            val request = OneTimeWorkRequest.Builder(ReminderWorker::class.java)
                .setInitialDelay(time - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                .setInputData(workDataOf("title" to title, "message" to phrase, "repeat_days" to repeatDays))
                .build()
            workManager.enqueueUniqueWork(
                if (title.isEmpty()) "reminder_1996" else "reminder_730",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    @JvmOverloads
    fun cancelReminder(id: Int = 1996) {
        workManager.cancelUniqueWork("reminder_$id")
    }

    suspend fun isReminderAlreadySet(): Boolean = withContext(Dispatchers.IO) {
        workManager.getWorkInfosForUniqueWork("reminder_1996").get().any { !it.state.isFinished }
    }

    companion object {
        @JvmStatic
        fun pending(scheduler: AndroidAlarmScheduler): WorkManager = WorkManager.getInstance(scheduler.context)
    }
}
