/*
 * Converts diary_bang rows to DiaryBg objects and back by copying id, idCategory and url one to
 * one; no field is changed or defaulted.
 */
package com.lorvario.diary.room.mappers

import com.lorvario.diary.model.DiaryBg
import com.lorvario.diary.room.entities.DiaryBgEntity
import com.lorvario.diary.util.EntityMapper
import javax.inject.Inject

class DiaryBgEntityMapper @Inject constructor()
    : EntityMapper<DiaryBgEntity, DiaryBg> {

    override fun mapFromEntity(entity: DiaryBgEntity): DiaryBg {
        return DiaryBg(
                id = entity.id,
                idCategory = entity.idCategory,
                url = entity.url
        )
    }

    override fun mapToEntity(domainModel: DiaryBg): DiaryBgEntity {
        return DiaryBgEntity(
                id = domainModel.id,
                idCategory = domainModel.idCategory,
                url = domainModel.url
        )
    }

    /**
     * Both list methods keep input order and length, mapping each element through the single-item
     * method; empty input returns an empty list.
     */
    override fun mapFromList(list: List<DiaryBgEntity>): List<DiaryBg> {
        return list.map { mapFromEntity(it) }
    }

    override fun mapToList(list: List<DiaryBg>): List<DiaryBgEntity> {
        return list.map { mapToEntity(it) }
    }
}
