package com.lorvario.diary.ui.writeDiary

/**
 * Callback that always sets isEdit to true on the held fragment.
 */
internal class AutoSaveDiarySetEdit(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.isEdit = true
    }
}
