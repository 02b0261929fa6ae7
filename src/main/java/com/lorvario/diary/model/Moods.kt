/*
 * Holds a named list of moods with a selection flag and title.
 */
package com.lorvario.diary.model

data class Moods(
    var nameMood: String,
    var moodList: List<Mood>,
    var isSelected: Boolean = false,
    var title: String = ""
)
