/*
 * Collapses the entries to distinct day values and sorts them. A run grows while each day follows
 * the previous one by more than zero and at most a day plus an hour, and the longest run is kept.
 * An empty list gives 0.
 */
package com.fenrelix.core.utils

import app.ui.models.DiaryModel
import com.fenrelix.core.extensions.toDayStartEndTimestamp

/** Longest run of consecutive calendar days that have at least one diary entry. */
class StreakCalculator {
    fun calculateStreak(diaries: List<DiaryModel>): Int {
        val days = diaries.map { it.createdDate.toDayStartEndTimestamp().first }.distinct().sorted()
        var best = 0
        var current = 0
        var previousDay = Long.MIN_VALUE
        for (day in days) {
            // The extra hour covers 25-hour days, so day values 0 and 90000000 ms still continue a
            // run.
            current = if (previousDay != Long.MIN_VALUE && day - previousDay in 1..DAY_MILLIS + HOUR_MILLIS) current + 1 else 1
            best = maxOf(best, current)
            previousDay = day
        }
        return best
    }

    private companion object {
        const val HOUR_MILLIS = 60L * 60L * 1000L
        const val DAY_MILLIS = 24L * HOUR_MILLIS
    }
}
