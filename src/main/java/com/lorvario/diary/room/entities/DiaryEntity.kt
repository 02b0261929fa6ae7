package com.lorvario.diary.room.entities

import com.lorvario.diary.model.Mood
import com.lorvario.diary.model.diary.DiaryContent
import com.lorvario.diary.model.diary.DiaryStyle
import com.lorvario.diary.model.diary.DiaryTag

/**
 * Every field is nullable and defaults to null, so DiaryEntity() builds an entry with nothing set.
 */
data class DiaryEntity (
        var diaryId: Long? = null,
        var diaryTitle: String? = null,
        var diaryContent: DiaryContent? = null,
        var diaryTag: DiaryTag? = null,
        var diaryStyle: DiaryStyle? = null,
        var diaryTimeCreated: Long? = null,
        var isPinned: Boolean? = null,
        var mood :Mood? = null)
