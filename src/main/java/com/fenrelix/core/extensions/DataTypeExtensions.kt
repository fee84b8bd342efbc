/*
 * Top-level extension and helper functions shared across the app. They cover index bounds checks,
 * zero padding and underscore joining, time and date formatting, day and month timestamp ranges,
 * byte size text, and resolving a Uri to a file path. None of them keeps state: each call builds
 * its own Calendar or formatter, and Calendar.getInstance() uses the device's default time zone.
 * Several delegate to one another. trimSubstring uses the two whitespace scans,
 * getDayStartEndTimestamp uses toDayStartEndTimestamp, and the EventEnums overloads of underscore
 * end in the String-joining ones.
 */
package com.fenrelix.core.extensions

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import com.fenrelix.core.R
import com.fenrelix.core.enums.BulletType
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.FontType
import com.fenrelix.core.enums.MoodPackType
import com.fenrelix.core.enums.ThemeType
import java.io.File
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.log10
import kotlin.math.pow

fun MoodPackType.isFree(): Boolean {
    return this == MoodPackType.FREE
}

/**
 * Runs the callback with the element only when index is inside 0 until size; any other index,
 * including negative ones, is silently ignored.
 */
inline fun <T> List<T>.isValidPosition(index: Int, callback: (T) -> Unit) {
    if (index > -1 && index < this.size) {
        callback(this[index])
    }
}

fun <T> List<T>.isValidPosition(index: Int): Boolean {
    return index > -1 && index < this.size
}

fun EventEnums.underscore(eventEnums: EventEnums): String {
    return underscore(eventEnums.name)
}

/**
 * Pads only 0 to 9 with a leading zero, so 7 becomes "07" while 12 and any negative value are
 * returned unchanged.
 */
fun Long.zeroFix(): String {
    return if (this in 0..9) "0" + this.toString() else this.toString()
}

fun ThemeType.isFree(): Boolean {
    return this == ThemeType.FREE
}

/**
 * Joins the enum constant's name and the given text with an underscore, so a constant X with "Y"
 * gives "X_Y"; the other underscore overloads end up here or in the String version below.
 */
fun EventEnums.underscore(eventEnums: String): String {
    return this.name + "_" + eventEnums
}

fun BulletType.isFree(): Boolean {
    return this == BulletType.FREE
}

inline fun <T> Array<T>.isValidPosition(index: Int, callback: (T) -> Unit) {
    if (index > -1 && index < this.size) {
        callback(this[index])
    }
}

fun FontType.isFree(): Boolean {
    return this == FontType.FREE
}

fun Int.zeroFix(): String {
    return if (this in 0..9) "0" + this.toString() else this.toString()
}

fun String.underscore(eventEnums: EventEnums): String {
    return underscore(eventEnums.name)
}

fun String.underscore(eventEnums: String): String {
    return "${this}_${eventEnums}"
}

inline fun <T> List<T>.checkIsEmpty(callback: () -> Unit) {
    if (this.isEmpty()) {
        callback()
    }
}

/**
 * Not inline, unlike checkIsEmpty, so the callback cannot return from the caller.
 */
fun <T> List<T>.checkIsNotEmpty(callback: () -> Unit) {
    if (this.isNotEmpty()) {
        callback()
    }
}

/**
 * Formats with the device's default locale, so digits and separators follow the user's language
 * settings.
 */
fun formatString(format: String, vararg params: Any?): String {
    return String.format(Locale.getDefault(), format, *params)
}

/**
 * Pads each colon-separated part to two digits and turns non-numeric parts into "00": "5:30"
 * becomes "05:30". A string without a colon is treated as seconds, so "7" becomes "00:07" and
 * "abc" becomes "00:00".
 */
fun String.formatTime(): String {
    val timeFormatted: String
    log("SplitLogs", "time: $this")
    when {
        this.contains(":") -> {
            val split = this.split(":")
            log("SplitLogs", "split: ${split.size}")
            var time = ""
            for (splitItem in split) {
                log("SplitLogs", "splitItem: $splitItem")
                // check splitItem is number or not, if yes then return as it is, otherwise return as "00"
                if (splitItem.toIntOrNull() != null) {
                    // check number is less than 10 or not, if yes then add 0 before number
                    if (splitItem.toInt() < 10) {
                        time += String.format("0%s:", splitItem)
                    } else {
                        time += "$splitItem:"
                    }
                } else {
                    time += "00:"
                }
                log("SplitLogs", "time: $time")
            }
            log("SplitLogs", "time: $time")
            timeFormatted = time.removeSuffix(":")
        }

        else -> {
            val timeSec = if (this.toIntOrNull() != null) {
                if (this.toInt() < 10) {
                    "0$this"
                } else {
                    this
                }
            } else {
                "00"
            }
            val format = "timeSec: %s".format(timeSec)
            log("SplitLogs", format)
            timeFormatted = String.format(Locale.ENGLISH, "00:%s", timeSec)
        }
    }
    log("SplitLogs", "finalTime: $timeFormatted")
    log("SplitLogs", "-----------------------------")
    return timeFormatted.ifBlank { this }
}

@Suppress("DEPRECATION")
fun fromHtml(html: String?): Spanned {
    return if (html == null) {
        // return an empty spannable if the html is null
        SpannableString("")
    } else {
        // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}

/**
 * selectedMonth is 1-based, as toDayMonthYear returns it. The current time of day stays in the
 * calendar, but toDayStartEndTimestamp then replaces it with the day's bounds.
 */
fun getDayStartEndTimestamp(selectedDay: Int, selectedMonth: Int, selectedYear: Int): Pair<Long, Long> {
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = selectedYear
    calendar[Calendar.MONTH] = selectedMonth - 1
    calendar[Calendar.DAY_OF_MONTH] = selectedDay
    return calendar.timeInMillis.toDayStartEndTimestamp()
}

/**
 * Moves the calendar to the last day of the current month at its maximum hour, minute, second and
 * millisecond. Unlike the other range helpers, it returns seconds rather than milliseconds.
 */
fun getLastTimeStampOfCurrentMonth(): Long {
    val calendar = Calendar.getInstance()
    val year = calendar[Calendar.YEAR]
    val monthOfYear = calendar[Calendar.MONTH]
    val dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    // This indexed assignment is Calendar.set(year, month, date, hourOfDay, minute, second), with
    // the value on the right as the second.
    calendar[year, monthOfYear, dayOfMonth, calendar.getActualMaximum(HOUR_OF_DAY), calendar.getActualMaximum(
        MINUTE
    )] = calendar.getActualMaximum(SECOND)
    calendar[MILLISECOND] = calendar.getActualMaximum(MILLISECOND)
    return calendar.timeInMillis / 1000
}

/**
 * selectedMonth is 1-based. Both bounds are inclusive milliseconds: midnight on the 1st and
 * 23:59:59.999 on the month's actual last day, which getActualMaximum reads after the month has
 * been set, so February and leap years come out right.
 */
fun getMonthStartEndTimestamp(selectedMonth: Int, selectedYear: Int): Pair<Long, Long> {
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = selectedYear
    calendar[Calendar.MONTH] = selectedMonth - 1
    calendar[Calendar.DAY_OF_MONTH] = 1
    calendar[HOUR_OF_DAY] = 0
    calendar[MINUTE] = 0
    calendar[SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    val monthStart = calendar.timeInMillis
    // Set the end of the selected month (set to the last hour of the last day)
    calendar[Calendar.DAY_OF_MONTH] =
        calendar.getActualMaximum(DAY_OF_MONTH) // Set to last day of the month
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    calendar[Calendar.MILLISECOND] = 999
    val monthEnd = calendar.timeInMillis
    return Pair(monthStart, monthEnd)
}

@Suppress("NAME_SHADOWING")
fun String.indexOfFirstNonAsciiWhitespace(startIndex: Int = 0, endIndex: Int = length): Int {
    for (i in startIndex until endIndex) {
        when (this[i]) {
            '\t', '\n', '\u000C', '\r', ' ' -> {}
            else -> return i
        }
    }
    return endIndex
}

@Suppress("NAME_SHADOWING")
fun String.indexOfLastNonAsciiWhitespace(startIndex: Int = 0, endIndex: Int = length): Int {
    for (i in endIndex - 1 downTo startIndex) {
        when (this[i]) {
            '\t', '\n', '\u000C', '\r', ' ' -> {}
            else -> return i + 1
        }
    }
    return startIndex
}

/**
 * Compares with lastIndex, so on an empty list this is true only for index -1.
 */
fun <T> List<T>.isLastPosition(index: Int): Boolean {
    return this.lastIndex == index
}

/**
 * True when the launched-from-history flag is set in the intent's flags, whatever other flags are
 * present.
 */
fun Intent.isLaunchFromHistory(): Boolean {
    return this.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 1048576
}

/**
 * Both indices must be valid, or the list access throws IndexOutOfBoundsException.
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    val element1 = this[index1]
    this[index1] = this[index2]
    this[index2] = element1
}

fun Int.to2Digits(): String {
    val value = this
    return if (value in -1..9) "0$value" else "" + value.toString()
}

fun <T> List<T>.toArraylist(): ArrayList<T> {
    // An ArrayList is returned as it is, so changes through the result reach the original list;
    // any other List is copied into a new ArrayList.
    return this as? ArrayList<T> ?: ArrayList(this)
}

/**
 * Strings outside the listed literals fall back to default, and matching is exact and
 * case-sensitive.
 */
fun String.toBooleanValue(default: Boolean = false): Boolean {
    return when (this) {
        "true", "0" -> {
            true
        }

        "false", "1" -> {
            false
        }

        else -> {
            default
        }
    }
}

/**
 * Whole seconds elapsed since this epoch-millisecond timestamp, truncated by integer division, for
 * example 2500 ms ago gives "2sec".
 */
fun Long.toCalculatedSeconds(): String {
    return (((System.currentTimeMillis() - this) / 1000).toString() + "sec")
}

/**
 * Multiplies by the screen density, so 10 on a density-2.0 screen gives 20f pixels.
 */
fun Int.toDP(context: Context): Float {
    return this * context.resources.displayMetrics.density
}

/**
 * Returns day, 1-based month and year in the default time zone, the order getDayStartEndTimestamp
 * expects them back.
 */
fun Long.toDayMonthYear(): Triple<Int, Int, Int> {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    val selectedDay = calendar[Calendar.DAY_OF_MONTH]
    val selectedMonth = calendar[Calendar.MONTH] + 1
    val selectedYear = calendar[Calendar.YEAR]
    return Triple(selectedDay, selectedMonth, selectedYear)
}

fun Long.toDayOfMonth(): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar[Calendar.DAY_OF_MONTH]
}

/**
 * Both bounds are inclusive and lie on the same calendar day as this timestamp in the default time
 * zone.
 */
fun Long.toDayStartEndTimestamp(): Pair<Long, Long> {
    // Create a calendar instance and set it to the date (ignore time for starting point)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // Set to the start of the day (midnight)
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar.set(Calendar.MILLISECOND, 0)
    val dayStart = calendar.timeInMillis
    // Set to the end of the day (just before midnight of the next day)
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    calendar.set(Calendar.MILLISECOND, 999)
    val dayEnd = calendar.timeInMillis
    return Pair(dayStart, dayEnd)
}

fun toEnglishMonth(month: Int): String {
    val calendar = Calendar.getInstance()
    val monthDisplayFormat = SimpleDateFormat("MMM", Locale.US)
    // month is 1-based; Locale.US yields English abbreviations such as "Jan".
    // Day 1 first, so that the 31st of a month does not roll a shorter month over into the next.
    calendar[Calendar.DAY_OF_MONTH] = 1
    calendar[Calendar.MONTH] = month - 1
    return monthDisplayFormat.format(calendar.time)
}

/**
 * A new SimpleDateFormat per call avoids sharing that non-thread-safe class. Any exception returns
 * a fixed fallback text instead of throwing.
 */
fun Long.toFormattedDate(): String {
    return try {
        val out = SimpleDateFormat("MMM dd, yyyy", Locale.US)
        out.format(Date(this))
    } catch (e: Exception) {
        e.printStackTrace()
        "Dec 23, 2023"
    }
}

/**
 * The value is divided by 1000 to get KB, then by powers of 1024, and the largest unit above 1 is
 * chosen. For example, 5,000,000 gives 5000 KB, then 4.88 MB, so "4.88MB". With
 * forceShowUnitIncludingBigOne each larger unit is rounded up first, so the same input gives
 * "5MB".
 */
fun Long.toMemoryWithUnit(forceShowUnitIncludingBigOne: Boolean = false): String {
    val formater = DecimalFormat("#.##")
    val byte2kb = this / 1000.00
    var byte2mb = byte2kb / 1024
    var byte2Gb = byte2kb / 1048576
    var byte2Tb = byte2kb / 1073741824
    if (forceShowUnitIncludingBigOne) {
        byte2mb = ceil(byte2mb)
        byte2Gb = ceil(byte2Gb)
        byte2Tb = ceil(byte2Tb)
    }
    return when {
        byte2Tb > 1 -> {
            formater.format(byte2Tb) + "TB"
        }

        byte2Gb > 1 -> {
            formater.format(byte2Gb) + "GB"
        }

        byte2mb > 1 -> {
            formater.format(byte2mb) + "MB"
        }

        else -> {
            formater.format(byte2kb) + "KB"
        }
    }
}

/**
 * Uses the default locale for both the month abbreviation and the number, for example "Mar 2024"
 * in English.
 */
fun Long.toMonthYear(): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    val sdf = SimpleDateFormat("MMM", Locale.getDefault())
    return formatString("%s %d", sdf.format(calendar.time), calendar[Calendar.YEAR])
}

/**
 * The unit index is log base 1024 truncated, so 1536 gives index 1 and 1536 / 1024 = 1.5, shown as
 * "1.5 kB" with US separators. Zero and negative values give "0", and any exception yields an
 * empty string.
 */
fun Long.toReadableSize(): String {
    try {
        val formatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
        if (this <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat(
            "#,##0.#",
            formatSymbols
        ).format(this / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * it will convert millis seconds to "minutes:seconds" time format,
 * with the hours in front when there are any
 * */
fun Long.toReadableTime(): String {
    // Hours are taken modulo 24, so whole days are dropped. 3,723,000 ms gives "01:02:03", and
    // 63,000 ms gives "01:03" without an hour part; zero or negative input gives "00:00".
    if (this > 0) {
        val seconds = (this / 1000 % 60).zeroFix()
        val minutes = (this / (1000 * 60) % 60).zeroFix()
        val hours = (this / (1000 * 60 * 60) % 24).zeroFix()
        var time = "$minutes:$seconds"
        if (hours.toLong() > 0) {
            time = "$hours:$time"
        }
        return time
    }
    return "00:00"
}

/**
 * The callback may run zero times, once, or once per cursor row, and it runs with "" when no path
 * is found. URIs that start with neither "content" nor "file" get no callback.
 */
fun Uri.toRealPath(context: Context, callback: (path: String) -> Unit) {
    try {
        if (this.toString().startsWith("content")) {
            // Asks the content resolver for the "_data" column, which holds a file path for media
            // store entries.
            val query = context.contentResolver.query(this, arrayOf("_data"), null, null, null)
            val columnIndex = query?.getColumnIndex("_data")
            if (columnIndex != null) {
                while (query.moveToNext()) {
                    val filePath = (if (query.isNull(columnIndex)) null else query.getString(columnIndex)) ?: ""
                    val file = File(filePath)
                    if (file.exists()) {
                        // Opening the file with MediaMetadataRetriever acts as a check; if
                        // setDataSource throws, control jumps to the catch block and the path is
                        // rebuilt from the Uri text instead.
                        val mmr = MediaMetadataRetriever()
                        val inputStream = file.absoluteFile.inputStream()
                        try {
                            mmr.setDataSource(inputStream.fd)
                        } finally {
                            mmr.release()
                            inputStream.close()
                        }
                    }
                    callback.invoke(filePath)
                }
                query.close()
            } else {
                callback.invoke("")
            }
        } else if (this.toString().startsWith("file")) {
            path?.let {
                val file = File(it)
                if (file.exists()) {
                    val mmr = MediaMetadataRetriever()
                    val inputStream = file.absoluteFile.inputStream()
                    try {
                        mmr.setDataSource(inputStream.fd)
                    } finally {
                        mmr.release()
                        inputStream.close()
                    }
                    callback.invoke(file.absolutePath)
                } else {
                    callback.invoke("")
                }
            } ?: callback.invoke("")
        }
    } catch (e: Exception) {
        // Fallback: URL-decodes the Uri path, removes a "/root" segment, or rebuilds it from its
        // "storage/emulated" part so it starts with "/storage/emulated".
        path?.let {
            val value = URLDecoder.decode(it, "UTF-8")
            if (value.contains("/root")) {
                callback.invoke(value.replace("/root", ""))
            } else if (value.contains("storage/emulated")) {
                callback.invoke("/storage/emulated" + value.split("storage/emulated")[1])
            } else {
                callback.invoke(value)
            }
        } ?: callback.invoke("")
    }
}

fun Long.toTimeOfDay(): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // A 24-hour "HH:mm" clock time in the default time zone, for example "14:05".
    val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    return dateFormat.format(calendar.time)
}

/**
 * Maps Calendar's day-of-week constant to a localized string resource; the empty-string branch is
 * reached only if the value is not one of the seven constants.
 */
fun Long.toWeekDay(context: Context): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return when (calendar[Calendar.DAY_OF_WEEK]) {
        Calendar.MONDAY -> {
            context.getString(R.string.monday)
        }

        Calendar.TUESDAY -> {
            context.getString(R.string.tuesday)
        }

        Calendar.WEDNESDAY -> {
            context.getString(R.string.wednesday)
        }

        Calendar.THURSDAY -> {
            context.getString(R.string.thursday)
        }

        Calendar.FRIDAY -> {
            context.getString(R.string.friday)
        }

        Calendar.SATURDAY -> {
            context.getString(R.string.saturday)
        }

        Calendar.SUNDAY -> {
            context.getString(R.string.sunday)
        }

        else -> {
            ""
        }
    }
}

/**
 * Trims only the five ASCII whitespace characters inside the given range. For "  ab " the scans
 * give 2 and 4, so the result is "ab". An all-whitespace range gives "".
 */
fun String.trimSubstring(startIndex: Int = 0, endIndex: Int = this.length): String {
    val firstIndex = indexOfFirstNonAsciiWhitespace(startIndex, endIndex)
    return this.substring(
        startIndex = firstIndex,
        endIndex = indexOfLastNonAsciiWhitespace(firstIndex, endIndex)
    )
}

/**
 * Steps the speed up by 0.5 and wraps to 0.5 once it reaches 3.0: 1.0 becomes 1.5, 2.5 becomes
 * 3.0, and 3.0 becomes 0.5.
 */
fun Float.updatePlaybackSpeed(): Float {
    return when {
        this >= 3.0f -> {
            0.5f
        }

        else -> {
            this + 0.5f
        }
    }
}
