/*
 * Room database that holds diary entries plus category and diary backgrounds, exposes one DAO per
 * table and uses DataConverter for column types that Room cannot store directly.
 */
package com.lorvario.diary.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lorvario.diary.room.dao.CategoryBgDao
import com.lorvario.diary.room.dao.DiaryBgDao
import com.lorvario.diary.room.dao.DiaryDao
import com.lorvario.diary.room.entities.CategoryBgEntity
import com.lorvario.diary.room.entities.DiaryBgEntity
import com.lorvario.diary.room.entities.DiaryEntity
import com.lorvario.diary.room.typeConverter.DataConverter

/**
 * Changing the schema of any listed entity requires raising version and supplying a migration or a
 * destructive fallback.
 */
@Database(entities = [DiaryEntity::class, CategoryBgEntity::class, DiaryBgEntity::class], version = 1)
@TypeConverters(DataConverter::class)
abstract class DiaryDatabase : RoomDatabase() {

    abstract val diaryDao: DiaryDao

    abstract val categoryBgDao: CategoryBgDao

    abstract val diaryBgDao: DiaryBgDao

    companion object {

        const val DATABASE_NAME: String = "diary_db"

    }
}
