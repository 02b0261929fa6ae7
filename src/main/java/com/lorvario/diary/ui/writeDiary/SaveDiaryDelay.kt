/*
 * Suspends three seconds, then dismisses the receiver dialog if it is non-null and calls
 * showInterToBack.
 */
package com.lorvario.diary.ui.writeDiary

import android.app.Dialog

import kotlinx.coroutines.delay

internal suspend fun Dialog?.delayAndShowInter(fragment: WriteDiaryFragment) = (delay(3000L)).also {
    this?.dismiss()
    fragment.showInterToBack()
}
