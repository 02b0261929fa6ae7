/*
 * Forwards each selected Mood unchanged to the held fragment's onClickMood.
 */
package com.lorvario.diary.ui.writeDiary

import com.lorvario.diary.model.Mood

internal class InitDialogMoodSelect(private val fragment: WriteDiaryFragment) : (Mood) -> Unit {
    override fun invoke(mood: Mood) = fragment.onClickMood(mood)
}
