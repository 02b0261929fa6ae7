/*
 * When invoked, passes the next step, OnListenerSubscribeDiscard, to the fragment's
 * showInterToBack.
 */
package com.lorvario.diary.ui.writeDiary

internal class OnListenerShowInterDiscard(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.showInterToBack(OnListenerSubscribeDiscard(fragment))
    }
}
