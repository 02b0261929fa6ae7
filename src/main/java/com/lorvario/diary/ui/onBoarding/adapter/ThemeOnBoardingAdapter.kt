/*
 * Shows a horizontal list of theme images given as drawable resource ids. ListAdapter diffs each
 * submitted list with ResourceDiffUtil, and each holder reads its id from currentList at its own
 * adapter position. The holder then widens its frame to two thirds of the screen width.
 */
package com.lorvario.diary.ui.onBoarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvario.diary.databinding.ItemImgThemeBinding
import com.lorvario.diary.diffUtil.ResourceDiffUtil

class ThemeOnBoardingAdapter :
    ListAdapter<Int, ThemeOnBoardingAdapter.ItemImgThemeViewHolder>(ResourceDiffUtil()) {
    inner class ItemImgThemeViewHolder(private val binding: ItemImgThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            // The holder is inner so it can read the adapter's currentList directly. It uses
            // adapterPosition instead of a position passed in from onBindViewHolder.
            binding.imgTheme.setImageResource(currentList[adapterPosition])

            fixSizeImgTheme()
        }

        private fun fixSizeImgTheme() {
            val layoutParams = binding.layoutImgTheme.layoutParams
            // Integer division runs first, so a 1080 px screen gives 1080 / 3 * 2 = 720, while a
            // 1000 px screen gives 333 * 2 = 666.
            layoutParams.width = binding.root.resources.displayMetrics.widthPixels / 3 * 2
            binding.layoutImgTheme.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImgThemeViewHolder {
        val binding =
            ItemImgThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemImgThemeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemImgThemeViewHolder, position: Int) {
        holder.onBind()
    }
}
