/*
 * Converts category_bang rows to CategoryBg objects and back by copying id and name one to one, so
 * a round trip keeps the same id and name.
 */
package com.lorvario.diary.room.mappers

import com.lorvario.diary.model.CategoryBg
import com.lorvario.diary.room.entities.CategoryBgEntity
import com.lorvario.diary.util.EntityMapper
import javax.inject.Inject

class CategoryBgEntityMapper @Inject constructor()
    : EntityMapper<CategoryBgEntity, CategoryBg> {

    override fun mapFromEntity(entity: CategoryBgEntity): CategoryBg{
        return  CategoryBg(
                id = entity.id,
                name = entity.name
        )
    }

    override fun mapToEntity(domainModel: CategoryBg): CategoryBgEntity{
        return CategoryBgEntity(
                id = domainModel.id,
                name = domainModel.name
        )
    }

    /**
     * The list methods map element by element through the single-item methods, keeping order and
     * size; an empty list gives an empty list.
     */
    override fun mapFromList(list: List<CategoryBgEntity>): List<CategoryBg>{
        return list.map { mapFromEntity(it) }
    }

    override fun mapToList(list: List<CategoryBg>): List<CategoryBgEntity>{
        return list.map { mapToEntity(it) }
    }
}
