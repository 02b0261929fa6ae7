/*
 * Callback that delegates straight to the fragment's onSaveDiary when invoked.
 */
package com.lorvario.diary.ui.writeDiary

internal class OnListenerSave(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.onSaveDiary()
    }
}
