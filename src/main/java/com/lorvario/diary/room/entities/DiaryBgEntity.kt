/*
 * Room row for table "diary_bang" holding a url, keyed by a supplied integer id.
 */
package com.lorvario.diary.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "diary_bang")
data class DiaryBgEntity (
        @PrimaryKey var id: Int,
        var idCategory: Int,
        var url: String)
