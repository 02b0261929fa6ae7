/*
 * Describes one body block: text or a set of images, marked by diaryContentType. The factories set
 * the type and the matching payload and leave the other null.
 */
package com.lorvario.diary.model.diary

data class DiaryContentItem(
    var diaryContentType: DiaryContentType? = null,
    var diaryImage: DiaryImage? = null,
    var diaryText: DiaryText? = null
) {

    companion object {

        fun newDiaryImageItem(diaryImageItems: List<DiaryImageItem>): DiaryContentItem {
            val diaryContentItem = DiaryContentItem()
            diaryContentItem.diaryContentType = DiaryContentType.IMAGE
            // toMutableList makes a new list, so later changes to the caller's list do not reach
            // this item. The DiaryImageItem objects themselves are shared.
            diaryContentItem.diaryImage = DiaryImage(diaryImageItems.toMutableList())
            return diaryContentItem
        }

        fun newDiaryEditTextItem(text: String): DiaryContentItem {
            val diaryContentItem = DiaryContentItem()
            diaryContentItem.diaryContentType = DiaryContentType.EDITTEXT
            diaryContentItem.diaryText = DiaryText(text)
            return diaryContentItem
        }
    }


    /**
     * Copies only the payloads that are not null. The enum type value is simply reused.
     */
    fun copyContent(): DiaryContentItem {
        val diaryContentItem = DiaryContentItem()
        diaryContentItem.diaryContentType = this.diaryContentType
        diaryContentItem.diaryText = this.diaryText?.copyContent()
        diaryContentItem.diaryImage = this.diaryImage?.copyContent()
        return diaryContentItem
    }
}
