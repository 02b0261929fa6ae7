/*
 * Dismisses the fragment's mood dialog; if dialogMood is null, invoking does nothing.
 */
package com.lorvario.diary.ui.writeDiary

internal class OnListenerDismissMood(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialogMood?.dismiss()
    }
}
