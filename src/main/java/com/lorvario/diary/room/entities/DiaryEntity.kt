/*
 * Room row for table "table_diary" in which every column is nullable and defaults to null, so an
 * empty DiaryEntity() is valid.
 */
package com.lorvario.diary.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvario.diary.model.Mood
import com.lorvario.diary.model.diary.DiaryContent
import com.lorvario.diary.model.diary.DiaryStyle
import com.lorvario.diary.model.diary.DiaryTag

/**
 * A null diaryId lets Room generate the key on insert; the diaryTag property is stored under the
 * column name diaryTags.
 */
@Entity(tableName = "table_diary")
data class DiaryEntity (
        @PrimaryKey(autoGenerate = true) var diaryId: Long? = null,
        var diaryTitle: String? = null,
        var diaryContent: DiaryContent? = null,
        @ColumnInfo(name = "diaryTags") var diaryTag: DiaryTag? = null,
        var diaryStyle: DiaryStyle? = null,
        var diaryTimeCreated: Long? = null,
        var isPinned: Boolean? = null,
        var mood :Mood? = null)
