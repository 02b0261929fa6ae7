package com.lorvario.diary.ui.writeDiary

/**
 * Hands showInterToBack a callback that registers discard on back.
 */
internal class OnListenerBackIconShowInterDiscard(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.showInterToBack(OnListenerBackIconSubscribeDiscard(fragment))
    }
}
