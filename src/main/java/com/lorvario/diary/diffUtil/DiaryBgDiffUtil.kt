/*
 * Lets a list differ treat DiaryBg entries with equal ids as one item, redrawn only when the
 * entries are no longer equal.
 */
package com.lorvario.diary.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.lorvario.diary.model.DiaryBg

class DiaryBgDiffUtil : DiffUtil.ItemCallback<DiaryBg>() {
    override fun areItemsTheSame(oldItem: DiaryBg, newItem: DiaryBg): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DiaryBg, newItem: DiaryBg): Boolean = oldItem == newItem
}
