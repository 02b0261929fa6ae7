/*
 * Converts table_diary rows to Diary objects and back, copying fields one to one except isPinned,
 * which gains a default on read.
 */
package com.lorvario.diary.room.mappers

import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.room.entities.DiaryEntity
import com.lorvario.diary.util.EntityMapper
import javax.inject.Inject

class DiaryMapper @Inject constructor()
    : EntityMapper<DiaryEntity, Diary> {

    /**
     * A stored null isPinned becomes false; other null fields pass through unchanged.
     */
    override fun mapFromEntity(entity: DiaryEntity): Diary {
        return Diary(
                diaryId = entity.diaryId,
                diaryContent = entity.diaryContent,
                diaryTag = entity.diaryTag,
                diaryTitle = entity.diaryTitle,
                diaryStyle = entity.diaryStyle,
                diaryTimeCreated = entity.diaryTimeCreated,
                isPinned = entity.isPinned ?: false,
                mood = entity.mood
        )
    }

    /**
     * diaryId is copied as is, so a null id yields an entity that Room inserts with a generated
     * key; a row read with isPinned null is written back as false.
     */
    override fun mapToEntity(domainModel: Diary): DiaryEntity {
        return DiaryEntity(
                diaryId = domainModel.diaryId,
                diaryContent = domainModel.diaryContent,
                diaryTag = domainModel.diaryTag,
                diaryTitle = domainModel.diaryTitle,
                diaryStyle = domainModel.diaryStyle,
                diaryTimeCreated = domainModel.diaryTimeCreated,
                isPinned = domainModel.isPinned,
                mood = domainModel.mood
        )
    }

    override fun mapFromList(list: List<DiaryEntity>): List<Diary> {
        return list.map { mapFromEntity(it) }
    }

    override fun mapToList(list: List<Diary>): List<DiaryEntity> {
        return list.map { mapToEntity(it) }
    }
}
