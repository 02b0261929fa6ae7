/*
 * Each pack's row shows its title, a radio button bound to its selected flag, and a horizontal
 * nested list previewing the pack's moods. Taps on the row, the radio button or any mood in the
 * preview all go through onSelect. onSelect changes the selected flags on the Moods objects held
 * in currentList, then redraws every row.
 */
package com.lorvario.diary.ui.dialogFragment.mood.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.databinding.ItemTemplateMoodBinding
import com.lorvario.diary.diffUtil.ResourceDiffUtil
import com.lorvario.diary.model.Moods
import com.lorvario.diary.ui.writeDiary.adapter.MoodPickerAdapter
import com.lorvario.diary.util.setPreventDoubleClick

/**
 * Mood packs with a single selection; each row previews its pack's moods, and the tapped pack is
 * checked and passed to onMoodsClick.
 */
class MoodsAdapter(
    private val context: Context,
    val onMoodsClick: (Moods) -> Unit
) : ListAdapter<Moods, MoodsAdapter.MoodsViewHolder>(ResourceDiffUtil()) {

    inner class MoodsViewHolder(val binding: ItemTemplateMoodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(moods: Moods) {
            binding.nameMood.text = moods.title
            binding.rbSelected.isChecked = moods.isSelected
            binding.rvMood.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // A new MoodPickerAdapter is built on each bind, and the value it passes to its
                // callback is ignored, so tapping any mood in the preview selects the whole pack.
                adapter = MoodPickerAdapter { onSelect(moods) }.apply { submitList(moods.moodList) }
            }
            binding.itemLayout.setPreventDoubleClick { onSelect(moods) }
            binding.rbSelected.setPreventDoubleClick { onSelect(moods) }
        }

        /**
         * Flags are set in place on the objects in currentList, and no new list is submitted.
         * notifyDataSetChanged is therefore what makes every row rebind and show exactly one
         * checked pack. onMoodsClick runs last with the chosen pack.
         */
        private fun onSelect(moods: Moods) {
            currentList.forEach {
                it.isSelected = false
            }
            moods.isSelected = true
            notifyDataSetChanged()
            onMoodsClick(moods)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodsViewHolder {
        val binding = ItemTemplateMoodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoodsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoodsViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
