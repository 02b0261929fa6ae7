/*
 * Marks a body item as editable text or an image block.
 */
package com.lorvario.diary.model.diary

@Suppress("EnumEntryName")
enum class DiaryContentType {
    EDITTEXT, IMAGE
}
