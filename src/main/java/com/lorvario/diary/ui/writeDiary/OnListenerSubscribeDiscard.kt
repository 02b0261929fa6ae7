/*
 * When invoked, passes OnListenerDiscardDiary to the fragment's onSubscribeEventBack as the next
 * step.
 */
package com.lorvario.diary.ui.writeDiary

internal class OnListenerSubscribeDiscard(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.onSubscribeEventBack(OnListenerDiscardDiary(fragment))
    }
}
