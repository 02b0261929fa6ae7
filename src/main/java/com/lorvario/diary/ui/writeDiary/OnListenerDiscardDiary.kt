package com.lorvario.diary.ui.writeDiary

/**
 * Closes the mood dialog before reverting the entry; a null dialogMood skips only the dismissal.
 */
internal class OnListenerDiscardDiary(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialogMood?.dismiss()
        // An existing entry is restored to its original state; a new one is removed
        if (!fragment.isNewDiary) fragment.writeDiaryModel.updateDiary(fragment.writeDiaryModel.defaultDiary)
        else fragment.writeDiaryModel.deleteDiary(fragment.writeDiaryModel.diary)
    }
}
