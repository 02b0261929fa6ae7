/*
 * Holds a mutable list of image items with a deep-copy helper.
 */
package com.lorvario.diary.model.diary

data class DiaryImage(
    var imageItems: MutableList<DiaryImageItem> = arrayListOf()
) {
    fun copyContent(): DiaryImage {
        val result = DiaryImage()
        // Each item is copied into a new list, unlike copy(), which would share the list.
        result.imageItems = imageItems.map {
            it.copyContent()
        }.toMutableList()
        return result
    }
}
