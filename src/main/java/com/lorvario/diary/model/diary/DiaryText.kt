/*
 * DiaryText holds a diary entry's text together with the editor's formatting state (text and
 * highlight colors, size, bold/italic/underline toggles, list settings) and a map of styles keyed
 * by string index. copyContent builds a separate instance that the caller can change without
 * touching this one.
 */
package com.lorvario.diary.model.diary

import com.lorvario.diary.model.TextInfo

data class DiaryText(
    var text: String = "",
    var oldColorText: Int? = null,
    var oldColorHighlight: Int? = null,
    var oldSizeText: Int? = null,
    var isBoldActive: Boolean = false,
    var isItalicActive: Boolean = false,
    var isUnderlineActive: Boolean = false,
    var oldListPosition: Int = -1,
    var isEnableList: Boolean = false,
    //key is index of string, value is a style
    var textInfoList: MutableMap<Int, TextInfo> = mutableMapOf()
) {
    fun copyContent(): DiaryText {
        return DiaryText().also {
            it.text = this.text
            it.oldColorText = oldColorText
            it.oldColorHighlight = oldColorHighlight
            it.oldSizeText = oldSizeText
            it.isBoldActive = isBoldActive
            it.isItalicActive = isItalicActive
            it.isUnderlineActive = isUnderlineActive
            it.oldListPosition = oldListPosition
            it.isEnableList = isEnableList
            // toMutableMap creates a new map, so adding or removing entries on the copy leaves
            // this entry's map unchanged, though both maps point to the same TextInfo objects.
            it.textInfoList = this.textInfoList.toMutableMap()
        }
    }
}
