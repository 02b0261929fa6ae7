/*
 * Room row for table "category_bang", keyed by a supplied integer id that is not generated.
 */
package com.lorvario.diary.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_bang")
data class CategoryBgEntity (
        @PrimaryKey var id: Int,
        var name: String)
