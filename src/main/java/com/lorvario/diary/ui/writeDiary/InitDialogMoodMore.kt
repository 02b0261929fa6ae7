/*
 * Callback that logs the DlogMood_More_Clicked event, then forwards the click to
 * fragment.onMoreClick.
 */
package com.lorvario.diary.ui.writeDiary

import com.lorvario.diary.util.FirebaseInstance

internal class InitDialogMoodMore(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        FirebaseInstance.logEvent("DlogMood_More_Clicked")
        fragment.onMoreClick()
    }
}
