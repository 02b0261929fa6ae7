/*
 * Holds one font asset path and whether it is currently selected.
 */
package com.lorvario.diary.model

data class FontPicker(
    var assetPath : String,
    var isSelected : Boolean = false
)
