/*
 * Holds mutable style settings: background, font position, alignment as an Android Gravity value
 * defaulting to START, emphasis flags, and nullable color, highlight and size.
 */
package com.lorvario.diary.model.diary

import android.view.Gravity

data class DiaryStyle(
    var backgroundUrl: String? = null,
    var fontPosition: Int = 0,
    var alignmentText: Int = Gravity.START,
    var isBold: Boolean = false,
    var isItalic: Boolean = false,
    var isUnderline: Boolean = false,
    var colorText: Int? = null,
    var highlightText: Int? = null,
    var sizeText: Int? = null,
)
