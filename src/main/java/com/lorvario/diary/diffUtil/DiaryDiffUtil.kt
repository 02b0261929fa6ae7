/*
 * Matches Diary entries by diaryId and redraws an entry only when the old and new values are not
 * equal.
 */
package com.lorvario.diary.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.lorvario.diary.model.diary.Diary

class DiaryDiffUtil : DiffUtil.ItemCallback<Diary>() {
    override fun areItemsTheSame(oldItem: Diary, newItem: Diary): Boolean = oldItem.diaryId == newItem.diaryId

    override fun areContentsTheSame(oldItem: Diary, newItem: Diary): Boolean = oldItem == newItem
}
