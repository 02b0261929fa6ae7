/*
 * Works for any type and uses equality both to match items and to compare content, so a changed
 * element shows as a removal plus an insertion.
 */
package com.lorvario.diary.diffUtil

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class ResourceDiffUtil<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
