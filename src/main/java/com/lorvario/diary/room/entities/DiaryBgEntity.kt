package com.lorvario.diary.room.entities

/**
 * All three fields are required and non-null; there are no defaults.
 */
data class DiaryBgEntity (
        var id: Int,
        var idCategory: Int,
        var url: String)
