package com.lorvario.diary.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorvario.diary.room.dao.CategoryBgDao
import com.lorvario.diary.room.dao.DiaryBgDao
import com.lorvario.diary.room.dao.DiaryDao
import com.lorvario.diary.room.entities.CategoryBgEntity
import com.lorvario.diary.room.entities.DiaryBgEntity
import com.lorvario.diary.room.entities.DiaryEntity

/**
 * Any schema change to these entities needs a higher version and a migration, or Room fails on
 * open.
 */
@Database(entities = [DiaryEntity::class, CategoryBgEntity::class, DiaryBgEntity::class], version = 1)
abstract class DiaryDatabase : RoomDatabase() {

    abstract val diaryDao: DiaryDao

    abstract val categoryBgDao: CategoryBgDao

    abstract val diaryBgDao: DiaryBgDao

    companion object {

        const val DATABASE_NAME: String = "diary_db"

    }
}
