/*
 * Room accessors for the category background table: read every row, or insert one or many rows
 * with REPLACE, so inserting a row whose primary key already exists overwrites that row.
 */
package com.lorvario.diary.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvario.diary.room.entities.CategoryBgEntity

@Dao
interface CategoryBgDao {

    @Query("SELECT * FROM category_bang")
    suspend fun getAllCategoryBg(): List<CategoryBgEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategory(categoryBgEntity: CategoryBgEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListCategories(list: List<CategoryBgEntity>)

}
