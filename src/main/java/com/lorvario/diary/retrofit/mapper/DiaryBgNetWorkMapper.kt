/*
 * Converts diary backgrounds between the network model and the domain DiaryBg by copying id,
 * idCategory and url. The list methods map each element in turn.
 */
package com.lorvario.diary.retrofit.mapper

import com.lorvario.diary.model.DiaryBg
import com.lorvario.diary.retrofit.model.DiaryBgNetWork
import com.lorvario.diary.util.EntityMapper
import javax.inject.Inject

class DiaryBgNetWorkMapper @Inject constructor() : EntityMapper<DiaryBgNetWork, DiaryBg> {

    /**
     * The result keeps the input's order and length, and an empty input gives an empty list.
     */
    override fun mapFromList(entities: List<DiaryBgNetWork>): List<DiaryBg> {
        val diaryBgs = ArrayList<DiaryBg>()
        for (diaryBg in entities) {
            diaryBgs.add(mapFromEntity(diaryBg))
        }
        return diaryBgs
    }

    override fun mapToList(entities: List<DiaryBg>): List<DiaryBgNetWork> {
        val diaryBgs = ArrayList<DiaryBgNetWork>()
        for (diaryBg in entities) {
            diaryBgs.add(mapToEntity(diaryBg))
        }
        return diaryBgs
    }

    /**
     * The arguments are positional, so swapping the two Int fields would still compile but would
     * mix up id and idCategory.
     */
    override fun mapFromEntity(entity: DiaryBgNetWork): DiaryBg {
        return DiaryBg(entity.id, entity.idCategory, entity.url)
    }

    override fun mapToEntity(domainModel: DiaryBg): DiaryBgNetWork {
        return DiaryBgNetWork(domainModel.id, domainModel.idCategory, domainModel.url)
    }
}
