/*
 * Logs the DlogMood_Skip_Clicked event first, then hands the click to the fragment's onSkipClick.
 */
package com.lorvario.diary.ui.writeDiary

import com.lorvario.diary.util.FirebaseInstance

internal class InitDialogMoodSkip(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        FirebaseInstance.logEvent("DlogMood_Skip_Clicked")
        fragment.onSkipClick()
    }
}
