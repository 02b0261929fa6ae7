/*
 * Room reads and writes for diary entries, which can be filtered by category id or fetched by
 * single id. Every method is a suspend function, so callers must run it from a coroutine.
 */
package com.lorvario.diary.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lorvario.diary.room.entities.DiaryEntity

@Dao
interface DiaryDao {

    /**
     * Returns an empty list when no entry has that category id.
     */
    @Query("SELECT * FROM diary where id_category = :id")
    suspend fun getListDiary(id: Long): List<DiaryEntity>

    @Query("SELECT * FROM diary")
    suspend fun getAllDiary(): List<DiaryEntity>

    @Query("SELECT * FROM diary where id = :id")
    suspend fun getDiary(id: Long): DiaryEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListDiary(diaryEntities: List<DiaryEntity>)

    /**
     * Returns the SQLite row id of the row that was inserted or replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDiary(diaryEntity: DiaryEntity): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDiary(diary: DiaryEntity)

    /**
     * Room matches the rows to delete by the primary keys of the given entities.
     */
    @Delete
    suspend fun deleteDiary(diaryEntity: DiaryEntity)

    @Delete
    suspend fun deleteDiaries(diaries: List<DiaryEntity>)

}
