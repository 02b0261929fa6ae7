/*
 * Matches Media entries by id and redraws one only when the old and new values are unequal.
 */
package com.lorvario.diary.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.lorvario.diary.model.Media

class MediaDiffUtil : DiffUtil.ItemCallback<Media>() {
    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean = oldItem == newItem
}
