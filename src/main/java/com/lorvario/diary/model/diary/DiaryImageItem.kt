/*
 * Wraps one image path; copyContent returns a separate instance with the same path.
 */
package com.lorvario.diary.model.diary

data class DiaryImageItem(
    var path: String = ""
) {
    fun copyContent(): DiaryImageItem {
        val result = DiaryImageItem()
        result.path = path
        return result
    }
}
