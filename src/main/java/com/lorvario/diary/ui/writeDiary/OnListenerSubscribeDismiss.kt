/*
 * When invoked, passes OnListenerDismissMood to the fragment's onSubscribeEventBack as the next
 * step.
 */
package com.lorvario.diary.ui.writeDiary

internal class OnListenerSubscribeDismiss(private val fragment: WriteDiaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.onSubscribeEventBack(OnListenerDismissMood(fragment))
    }
}
