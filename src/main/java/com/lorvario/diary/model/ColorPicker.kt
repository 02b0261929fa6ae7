/*
 * Pairs a resource Int with a selection flag that starts false.
 */
package com.lorvario.diary.model

data class ColorPicker(
    var resource: Int,
    var  isSelected: Boolean = false
)
