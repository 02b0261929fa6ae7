/*
 * Tags diary list rows by an integer view type: day title or entry.
 */
package com.lorvario.diary.model

enum class ItemDiary(val type: Int) {
    ITEM_DAY_TITLE(0), ITEM_DIARY(1)
}
