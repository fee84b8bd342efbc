/*
 * Diary storage operations. Writes and the existence check are suspend functions, the list and
 * mood queries return Flows, and the three single-row lookups are plain blocking calls whose
 * result may be null.
 */
package com.fenrelix.data.source.local.dao

import androidx.room.Dao
import com.fenrelix.data.source.local.enitities.DiaryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DiaryDao {
    suspend fun addDiary(diaryEntity: DiaryEntity)

    suspend fun deleteDiary(id: Long)

    suspend fun deleteAllDiaries()

    suspend fun updateDiary(diaryEntity: DiaryEntity)

    fun getDiaries(ascending: Boolean): Flow<List<DiaryEntity>>

    fun getDiaryMoods(): Flow<List<String>>

    fun getDiariesByDate(ascending: Boolean, start: Long, end: Long): Flow<List<DiaryEntity>>

    suspend fun checkDiaryExists(id: Long): Boolean

    fun getDiariesById(id: Long): DiaryEntity?

    fun getNextDiaryById(date: Long): DiaryEntity?

    fun getPreviousDiaryById(date: Long): DiaryEntity?
}
