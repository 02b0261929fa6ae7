/*
 * Renders one column of a reminder-time picker, either hours, minutes or AM/PM, as chosen by type.
 * Items are supplied through ListAdapter list submission and diffed with ReminderTimeDiffUtil.
 * Each bind sets the row's text, hides placeholder entries and colors the selected entry.
 */
package com.lorvario.diary.util.dialogAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.R
import com.lorvario.diary.databinding.ItemTimeBinding
import com.lorvario.diary.diffUtil.ReminderTimeDiffUtil
import com.lorvario.diary.model.ReminderTime
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.show

/**
 * type, one of the Constant.TYPE_ITEM_REMINDER_* values, picks the ReminderTime field each row
 * shows.
 */
class TimeAdapter(private val type: Int) :
    ListAdapter<ReminderTime, TimeAdapter.ItemTimeViewHolder>(ReminderTimeDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTimeViewHolder {
        val binding = ItemTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemTimeViewHolder(binding)
    }

    /**
     * Visibility and color are set on every bind, so a recycled holder never keeps them from an
     * earlier item.
     */
    override fun onBindViewHolder(holder: ItemTimeViewHolder, position: Int) {
        holder.onBind(currentList[position])
        holder.enableShowTime(currentList[position])
        holder.onCurrentItem(currentList[position])
    }

    inner class ItemTimeViewHolder(val binding: ItemTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(time: ReminderTime) {
            setTimeText(time)
        }

        private fun setTimeText(time: ReminderTime) {
            when (type) {
                // Pads to two digits: 7 shows "07" and 12 shows "12". A placeholder -1 would read
                // "0-1", but enableShowTime hides that row.
                Constant.TYPE_ITEM_REMINDER_HOUR -> {
                    binding.tvTimeItem.text = if (time.hour < 10) "0${time.hour}" else time.hour.toString()
                }
                // Uses the same two-digit padding for minutes, so 5 shows "05".
                Constant.TYPE_ITEM_REMINDER_MINUTE -> {
                    binding.tvTimeItem.text =
                        if (time.minutes < 10) "0${time.minutes}"
                        else {
                            time.minutes.toString()
                        }
                }
                Constant.TYPE_ITEM_REMINDER_HOUR_TYPE -> {
                    // An hourType other than AM or PM keeps the text from the holder's previous
                    // binding.
                    when (time.hourType) {
                        Constant.TYPE_AM -> {
                            binding.tvTimeItem.text = binding.tvTimeItem.context.getString(R.string.text_am)
                        }
                        Constant.TYPE_PM -> {
                            binding.tvTimeItem.text = binding.tvTimeItem.context.getString(R.string.text_pm)
                        }
                    }
                }
            }
        }

        /**
         * The selected entry is drawn in colorNeutralBackText, and every other entry in
         * colorGrayIndicator.
         */
        fun onCurrentItem(time: ReminderTime) {
            if (time.isCurrentSelected) binding.tvTimeItem.setTextColor(
                ContextCompat.getColor(binding.tvTimeItem.context, R.color.colorNeutralBackText)
            )
            else binding.tvTimeItem.setTextColor(
                ContextCompat.getColor(binding.tvTimeItem.context, R.color.colorGrayIndicator)
            )
        }

        // -1 marks an empty placeholder entry
        fun enableShowTime(time: ReminderTime) {
            // AM/PM rows are never hidden here.
            when (type) {
                // Both branches set visibility, so a reused holder that had been hidden is shown
                // again for a real value.
                Constant.TYPE_ITEM_REMINDER_HOUR -> {
                    if (time.hour != -1) binding.tvTimeItem.show()
                    else binding.tvTimeItem.gone()
                }
                Constant.TYPE_ITEM_REMINDER_MINUTE -> {
                    if (time.minutes != -1) binding.tvTimeItem.show()
                    else binding.tvTimeItem.gone()
                }
            }
        }
    }

}
