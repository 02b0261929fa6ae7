/*
 * Converts category backgrounds between the network model and the domain CategoryBg by copying id
 * and name one to one. The list methods apply the single-item methods to each element in turn.
 */
package com.lorvario.diary.retrofit.mapper

import com.lorvario.diary.model.CategoryBg
import com.lorvario.diary.retrofit.model.CategoryBgNetWork
import com.lorvario.diary.util.EntityMapper
import javax.inject.Inject

class CategoryBgNetWorkMapper @Inject constructor() : EntityMapper<CategoryBgNetWork, CategoryBg> {

    /**
     * The result keeps the input's order and length, and an empty input gives a new empty list.
     */
    override fun mapFromList(entities: List<CategoryBgNetWork>): List<CategoryBg> {
        val categoryBgs = ArrayList<CategoryBg>()
        for (category in entities) {
            categoryBgs.add(mapFromEntity(category))
        }
        return categoryBgs
    }

    override fun mapToList(entities: List<CategoryBg>): List<CategoryBgNetWork> {
        val categoryBgs = ArrayList<CategoryBgNetWork>()
        for (category in entities) {
            categoryBgs.add(mapToEntity(category))
        }
        return categoryBgs
    }

    /**
     * Copies id and then name by position, and mapToEntity below does exactly the reverse.
     */
    override fun mapFromEntity(entity: CategoryBgNetWork): CategoryBg {
        return CategoryBg(entity.id, entity.name)
    }

    override fun mapToEntity(domainModel: CategoryBg): CategoryBgNetWork {
        return CategoryBgNetWork(domainModel.id, domainModel.name)
    }
}
