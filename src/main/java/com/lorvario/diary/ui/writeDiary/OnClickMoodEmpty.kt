/*
 * Zero-argument callback with an empty invoke body, so calling it does nothing.
 */
package com.lorvario.diary.ui.writeDiary

internal object OnClickMoodEmpty : () -> Unit {
    override fun invoke() {}
}
