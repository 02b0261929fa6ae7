package com.lorvario.diary.ui.writeDiary

/**
 * Hands showInterToBack a callback that registers discard on back.
 */
internal class OnListenerSystemBackShowInterDiscard(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.showInterToBack(OnListenerSystemBackSubscribeDiscard(fragment))
    }
}
