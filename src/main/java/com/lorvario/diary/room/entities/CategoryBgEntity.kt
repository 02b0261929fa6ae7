package com.lorvario.diary.room.entities

/**
 * Plain holder of id and name; neither has a default or may be null.
 */
data class CategoryBgEntity (
        var id: Int,
        var name: String)
