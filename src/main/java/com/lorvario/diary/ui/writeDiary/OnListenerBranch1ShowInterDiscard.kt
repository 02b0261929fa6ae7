package com.lorvario.diary.ui.writeDiary

/**
 * Hands showInterToBack a callback that registers discard on back.
 */
internal class OnListenerBranch1ShowInterDiscard(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.showInterToBack(OnListenerBranch1SubscribeDiscard(fragment))
    }
}
