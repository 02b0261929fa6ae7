/*
 * Callback that receives the Bitmap once an image load succeeds.
 */
package com.lorvario.diary.util

import android.graphics.Bitmap

interface GlideBitmapListener {
    fun onLoadSuccess(bitmap: Bitmap)
}
