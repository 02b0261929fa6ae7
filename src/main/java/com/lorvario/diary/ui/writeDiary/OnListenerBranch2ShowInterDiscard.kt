package com.lorvario.diary.ui.writeDiary

/**
 * Hands showInterToBack a callback that registers discard on back.
 */
internal class OnListenerBranch2ShowInterDiscard(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.showInterToBack(OnListenerBranch2SubscribeDiscard(fragment))
    }
}
