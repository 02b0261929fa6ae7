package com.lorvario.diary.ui.writeDiary

/**
 * Callback that always calls setEdit with true on the held fragment.
 */
internal class AutoSaveDiarySetEdit(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() = fragment.setEdit(true)
}
