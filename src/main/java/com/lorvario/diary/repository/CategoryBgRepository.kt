/*
 * CategoryBgRepository syncs background categories from the network into a local Room table and
 * returns a flow of DataState. The flow first emits Loading, then emits Success with the list read
 * back from the database, or Error if any step throws. Remote categories are stored only when the
 * table is empty, so once it has rows, later network results are fetched and mapped but not saved.
 */
package com.lorvario.diary.repository

import com.lorvario.diary.model.CategoryBg
import com.lorvario.diary.retrofit.ApiRetrofit
import com.lorvario.diary.retrofit.mapper.CategoryBgNetWorkMapper
import com.lorvario.diary.room.dao.CategoryBgDao
import com.lorvario.diary.room.entities.CategoryBgEntity
import com.lorvario.diary.room.mappers.CategoryBgEntityMapper
import com.lorvario.diary.util.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryBgRepository @Inject constructor(
    private val retrofit: ApiRetrofit,
    private val categoryBgNetWorkMapper: CategoryBgNetWorkMapper,
    private val categoryBgDao: CategoryBgDao,
    private val categoryBgEntityMapper: CategoryBgEntityMapper,
) {
    suspend fun synCategoryBg(): Flow<DataState<List<CategoryBg>>> = flow {
        emit(DataState.Loading)
        try {
            val categoriesNetWork = retrofit.getCategoryBg()
            // The current rows are read before any insert to decide whether the table needs
            // seeding.
            val categories: List<CategoryBgEntity> = categoryBgDao.getAllCategoryBg()
            val categoriesDomain: List<CategoryBg> = categoryBgNetWorkMapper.mapFromList(categoriesNetWork)
            //if database doesn't have categories, insert all categories
            if (categories.isEmpty()) {
                val categoriesEntity: List<CategoryBgEntity> = categoryBgEntityMapper.mapToList(categoriesDomain)
                categoryBgDao.insertListCategories(categoriesEntity)
            }
            // The table is read again after the possible insert, so Success carries the database
            // contents rather than the raw network list.
            val data = categoryBgDao.getAllCategoryBg()
            val result = categoryBgEntityMapper.mapFromList(data)
            emit(DataState.Success(result))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}
