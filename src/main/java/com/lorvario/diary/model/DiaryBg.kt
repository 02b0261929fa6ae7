/*
 * Background entry tied to a category through idCategory, unselected by default.
 */
package com.lorvario.diary.model

data class DiaryBg(
    var id: Int,
    var idCategory: Int,
    var url: String,
    var isSelected: Boolean = false
)
