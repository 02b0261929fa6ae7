/*
 * Holds a mutable list of hashtag strings, and copyContent returns an instance with its own copy
 * of that list.
 */
package com.lorvario.diary.model.diary

data class DiaryTag(
    var hashTags: MutableList<String> = arrayListOf(),
) {
    fun copyContent(): DiaryTag {
        val result = DiaryTag()
        result.hashTags = hashTags.map { it }.toMutableList()
        return result
    }
}
