/*
 * App-wide helpers: debug logging either straight to Logcat or through Timber, delayed posting to
 * the main thread, SDK version checks, task-clearing intent flags and an hour-range label.
 */
package com.fenrelix.core.extensions

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import timber.log.Timber
import java.util.Calendar

/* ################## logs ################### */

/** Debug log; with [toAnalytics] the event goes through Timber, whose planted TimberTree sends it to analytics. */
@JvmOverloads
fun log(tag: String, value: Any?, toAnalytics: Boolean = false) {
    if (toAnalytics) Timber.tag(tag).d(value.toString()) else Log.d(tag, value.toString())
}

fun log(message: Any?) {
    Log.d("DiaryLogs", message.toString())
}

@JvmName("logEvent")
fun String.log(value: Any?, toAnalytics: Boolean = false) = log(this, value, toAnalytics)

/* ################## helpers ################### */

fun <T> lazyAndroid(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Returns the Handler so that a caller can cancel with removeCallbacksAndMessages(null). The block
 * runs on the main thread whatever thread calls this.
 */
fun delay(delayMillis: Long = 300L, block: () -> Unit): Handler =
    Handler(Looper.getMainLooper()).apply { postDelayed({ block() }, delayMillis) }

fun delay(delayMillis: Long, runnable: Runnable): Handler =
    Handler(Looper.getMainLooper()).apply { postDelayed(runnable, delayMillis) }

fun isVersionLessThanEqualTo(version: Int): Boolean = Build.VERSION.SDK_INT <= version

fun isVersionGreaterThanEqualTo(version: Int): Boolean = Build.VERSION.SDK_INT >= version

/**
 * Together the flags start the activity in a fresh task and finish the activities of the existing
 * task.
 */
fun newTaskFlag(): Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

/** The current hour as a range, e.g. "14-15". */
fun getCurrentHourRange(): String {
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    // Wraps at midnight: hour 23 gives "23-0".
    return "$hour-${(hour + 1) % 24}"
}
