/*
 * Matches Mood entries by stateMood and redraws one only when the old and new values are not
 * equal.
 */
package com.lorvario.diary.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.lorvario.diary.model.Mood

class MoodDiffUtil : DiffUtil.ItemCallback<Mood>() {
    override fun areItemsTheSame(oldItem: Mood, newItem: Mood): Boolean = oldItem.stateMood == newItem.stateMood

    override fun areContentsTheSame(oldItem: Mood, newItem: Mood): Boolean = oldItem == newItem
}
