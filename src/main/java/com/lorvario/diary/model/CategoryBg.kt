/*
 * Category record with an Int id and name, both mutable.
 */
package com.lorvario.diary.model

data class CategoryBg(
    var id: Int,
    var name: String
)
