/*
 * Callback of no arguments whose invocation does nothing at all.
 */
package com.lorvario.diary.ui.writeDiary

internal object AutoSaveDiaryEmpty : () -> Unit {
    override fun invoke() {}
}
