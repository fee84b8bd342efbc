/*
 * Room database with the single diaries table at schema version 1, reached through DiaryDao.
 */
package com.fenrelix.data.source.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenrelix.data.source.local.dao.DiaryDao
import com.fenrelix.data.source.local.enitities.DiaryEntity

@Database(entities = [DiaryEntity::class], version = 1)
abstract class AppDB : RoomDatabase() {
    abstract fun diaryDao(): DiaryDao
}
