/*
 * Defines one Room row of the diaries table, holding a diary entry's text, mood, timestamps, and
 * its text and background styling.
 */
package com.fenrelix.data.source.local.enitities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room treats an id of 0 as unset and assigns one on insert; the three dates
 * default to construction time in epoch milliseconds, while deleteDate and syncDate start at 0.
 */
@Keep
@Entity(tableName = "diaries")
data class DiaryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    var title: String = "",
    var description: String = "",
    var mood: String = "ic_p1_e1",
    var diaryDate: Long = System.currentTimeMillis(),
    var createdDate: Long = System.currentTimeMillis(),
    var modifiedDate: Long = System.currentTimeMillis(),
    var deleteDate: Long = 0,
    var syncDate: Long = 0,
    var font: String = "Nunito",
    var fontSize: Int = 3,
    var fontColor: String = "",
    var justification: Int = 0,
    var bold: Boolean = false,
    var italic: Boolean = false,
    var underline: Boolean = false,
    var strikeThrough: Boolean = false,
    var background: String = "bg_simple_color_white",
    var bgCategory: Int = 0,
    var status: Int = 0
)
