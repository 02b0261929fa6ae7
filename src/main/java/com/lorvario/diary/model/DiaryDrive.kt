/*
 * Groups a list of diaries with a list of byte arrays, both read-only.
 */
package com.lorvario.diary.model

import com.lorvario.diary.model.diary.Diary

data class DiaryDrive(val diaryList: List<Diary>, val bitmapByteArrayList: List<ByteArray>)
