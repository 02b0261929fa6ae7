/*
 * Holds a diary's ordered body items with a save time and an identity string. copyContent builds a
 * new list of item copies, so neither the list nor its items are shared.
 */
package com.lorvario.diary.model.diary

data class DiaryContent(
    var bodyItems: MutableList<DiaryContentItem> = mutableListOf(),
    var timeSave: Long = 0,
    var diaryIdentity: String = ""
) {

    fun copyContent(): DiaryContent {
        val diaryContent = DiaryContent()
        diaryContent.bodyItems = this.bodyItems.map { it.copyContent() }.toMutableList()
        diaryContent.timeSave = this.timeSave
        diaryContent.diaryIdentity = this.diaryIdentity
        return diaryContent
    }


    /**
     * Returns true if any item is IMAGE-typed. An empty body gives false.
     */
    fun isHasImageItem(): Boolean {
        val diaryImageContent =
            this.bodyItems.filter { it.diaryContentType == DiaryContentType.IMAGE }
        return diaryImageContent.isNotEmpty()
    }
}
