/*
 * Room accessors for stored diary backgrounds; the read returns the whole table in no stated
 * order.
 */
package com.lorvario.diary.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvario.diary.room.entities.DiaryBgEntity

@Dao
interface DiaryBgDao {

    @Query("SELECT * FROM diary_bang")
    suspend fun getAllDiaryBg(): List<DiaryBgEntity>

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDiaryBg(diaryBgEntity: DiaryBgEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListDiaryBgs(list: List<DiaryBgEntity>)

}
