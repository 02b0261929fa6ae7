/*
 * Converts between image files, Bitmaps and JPEG bytes, doing each step on Dispatchers.IO. A null
 * input yields null.
 */
package com.lorvario.diary.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Activity.createBitmapFromUri(path: String) : Bitmap? {
    return withContext(Dispatchers.IO) {
        try {
            val uri: Uri = Uri.fromFile(File(path))
            // use closes the stream after decoding, also when decoding fails.
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            // Any failure, such as a missing file, is logged and turns into a null result.
            Log.e("BitmapHelper", "createBitmapFromUri: ${e.message}", )
            null
        }
    }
}

suspend fun bitmapToByteArray(bitmap: Bitmap?): ByteArray? {
    return withContext(Dispatchers.IO) {
        if (bitmap == null) return@withContext null
        val stream = ByteArrayOutputStream()
        // Uses JPEG at quality 100, so any alpha channel is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.toByteArray()
    }
}

suspend fun byteArrayToBitmap(byteArray: ByteArray?): Bitmap? {
    return withContext(Dispatchers.IO) {
        if (byteArray == null) return@withContext null
        // Returns null if the bytes cannot be decoded as an image.
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
}
