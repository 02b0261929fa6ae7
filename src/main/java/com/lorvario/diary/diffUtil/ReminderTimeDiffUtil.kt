package com.lorvario.diary.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.lorvario.diary.model.ReminderTime

class ReminderTimeDiffUtil : DiffUtil.ItemCallback<ReminderTime>() {
    /**
     * Reminders are keyed by hour, so two with the same hour count as one item; a change in any
     * other field still rebinds its row.
     */
    override fun areItemsTheSame(oldItem: ReminderTime, newItem: ReminderTime): Boolean = oldItem.hour == newItem.hour

    override fun areContentsTheSame(oldItem: ReminderTime, newItem: ReminderTime): Boolean = oldItem == newItem
}
