/*
 * Callbacks that report whether an image download succeeded or failed. A failure comes with an
 * error message.
 */
package com.lorvario.diary.util

interface DownloadImageListener {
    fun onDownloadSuccess()
    fun onDownloadFailed(error: String)
}
