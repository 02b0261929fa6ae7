/*
 * Shows write-diary features as tappable images and hands the tapped feature to onPicker. Items
 * arrive through ListAdapter's submitList and are diffed by FeatureWriteDiaryDiffUtil, so only
 * changed rows rebind. Each row holds no selection state. Binding sets the image from the
 * feature's resource id and attaches a listener guarded against double clicks.
 */
package com.lorvario.diary.ui.writeDiary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.databinding.ItemImgFeaturePickerBinding
import com.lorvario.diary.diffUtil.FeatureWriteDiaryDiffUtil
import com.lorvario.diary.model.FeatureWriteDiary
import com.lorvario.diary.util.setPreventDoubleClick

class FeatureAdapter(
    private val onPicker: (FeatureWriteDiary) -> Unit,
) : ListAdapter<FeatureWriteDiary, FeatureAdapter.ImgPickerViewHolder>(FeatureWriteDiaryDiffUtil()) {


    inner class ImgPickerViewHolder(private val binding: ItemImgFeaturePickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            featureWriteDiary: FeatureWriteDiary
        ) {
            binding.apply {
                // The resource field is used as a drawable resource id.
                imgItemPicker.setImageResource(featureWriteDiary.resource)
                // Replaced on each bind, so a recycled holder invokes onPicker with the feature
                // now at its position.
                imgItemPicker.setPreventDoubleClick {
                    onPicker.invoke(
                        featureWriteDiary
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImgPickerViewHolder {
        return ImgPickerViewHolder(
            ItemImgFeaturePickerBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Reads ListAdapter's currentList, the list last submitted and diffed.
     */
    override fun onBindViewHolder(holder: ImgPickerViewHolder, position: Int) {
        holder.onBind(
            currentList[position]
        )
    }

}
