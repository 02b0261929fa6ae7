/*
 * Shows a list of fonts in which each row previews the app name drawn in that font, loaded from
 * the font's asset path, and outlines the selected row. A tap first marks only the tapped font as
 * selected in the shared current list and redraws every row, and then hands the font to the
 * callback. Binding later reads that flag back through onSelect to choose a pink or grey outline.
 */
package com.lorvario.diary.ui.writeDiary.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.R
import com.lorvario.diary.databinding.ItemFontPickerBinding
import com.lorvario.diary.diffUtil.ResourceDiffUtil
import com.lorvario.diary.model.FontPicker
import com.lorvario.diary.util.setPreventDoubleClick

class FontPickerAdapter(
    val onFontClick : (FontPicker) -> Unit
) : ListAdapter<FontPicker, FontPickerAdapter.FontItemViewHolder>(ResourceDiffUtil()) {

    inner class FontItemViewHolder(val binding : ItemFontPickerBinding) : RecyclerView.ViewHolder(binding.root){

        fun onBind(font: FontPicker){
            onListener(font)
        }

        private fun onListener(font: FontPicker){
            binding.tvFontPreview.text = binding.tvFontPreview.resources.getString(R.string.app_name)
            // The asset path must name a readable font file in the app's assets, because
            // createFromAsset throws when it cannot load one.
            val typeface = Typeface.createFromAsset(binding.tvFontPreview.context.assets, font.assetPath)
            binding.tvFontPreview.typeface = typeface
            binding.tvFontPreview.setPreventDoubleClick {
                // Selection is updated before the callback runs, so the handler already sees this
                // font flagged and every other font cleared.
                onOnlySelect(adapterPosition)
                onFontClick(font)
            }
        }

        fun onOnlySelect(pos: Int){
            currentList.forEach {
                it.isSelected = false
            }
            // A row with no adapter position (NO_POSITION) flags none.
            currentList.getOrNull(pos)?.isSelected = true
            // The whole list is redrawn because the position of the previously selected row is not
            // kept anywhere, and each rebind then runs onSelect to reset its outline.
            notifyDataSetChanged()
        }

        fun onSelect(font: FontPicker){
            if (font.isSelected){
                binding.tvFontPreview.setBackgroundResource(R.drawable.bg_4dp_stroke_pink)
            }else{
                binding.tvFontPreview.setBackgroundResource(R.drawable.bg_4dp_stroke_grey)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontItemViewHolder {
        val binding = ItemFontPickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FontItemViewHolder(binding)
    }

    /**
     * onBind sets only the text, the font and the click listener, and the outline comes from
     * onSelect, so both calls are needed on every bind.
     */
    override fun onBindViewHolder(holder: FontItemViewHolder, position: Int) {
        holder.onBind(currentList[position])
        holder.onSelect(currentList[position])
    }
}
