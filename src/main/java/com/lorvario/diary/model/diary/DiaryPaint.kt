/*
 * Holds a path with two integer values, transX and transY, both defaulting to zero.
 */
package com.lorvario.diary.model.diary

data class DiaryPaint(
    var path: String = "",
    var transX: Int = 0,
    var transY: Int = 0
)
