/*
 * Pairs a preview image with an optional image resource (default 0) and selection.
 */
package com.lorvario.diary.model

data class ListPicker(
    val imgPreviewResource : Int,
    val imgResource : Int = 0,
    var isSelected : Boolean = false
)
