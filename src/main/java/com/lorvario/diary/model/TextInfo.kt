/*
 * Carries optional styling values, all null by default, for a text span from spanStart to spanEnd.
 */
package com.lorvario.diary.model

data class TextInfo(
    var isBold: Boolean? = null,
    var isItalic: Boolean? = null,
    var isUnderline: Boolean? = null,
    var colorText: Int? = null,
    var highlightText: Int? = null,
    var sizeText: Int? = null,
    var listPos: Int? = null,
    var spanStart: Int = 0,
    var spanEnd: Int = 0

)
