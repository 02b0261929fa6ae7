/*
 * Shows background thumbnails sized from the screen width. A tap marks that background as the only
 * selected one, redraws every row and reports it through onImgClick. Selection lives in each
 * DiaryBg's isSelected flag, and onBindViewHolder applies it through onSelect after onBind.
 */
package com.lorvario.diary.ui.writeDiary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.lorvario.diary.databinding.ItemImgBackgroundDiaryBinding
import com.lorvario.diary.diffUtil.DiaryBgDiffUtil
import com.lorvario.diary.model.DiaryBg
import com.lorvario.diary.ui.writeDiary.diaryFeatureSc.BgPickerFragment
import com.lorvario.diary.util.setPreventDoubleClick
import com.intuit.sdp.R

class BgPickerAdapter(
    private val scWidth: Int,
    private val glide: RequestManager,
    private val onImgClick: (DiaryBg) -> Unit,
) : ListAdapter<DiaryBg, BgPickerAdapter.ItemImgBgViewHolder>(DiaryBgDiffUtil()) {

    inner class ItemImgBgViewHolder(val binding: ItemImgBackgroundDiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(diaryBg: DiaryBg) {
            initImg(diaryBg)
            initSize()
            onListener(diaryBg)
        }

        private fun onListener(diaryBg: DiaryBg) {
            binding.itemView.setPreventDoubleClick {
                // Selection is updated before the callback runs, so the highlight changes even if
                // the callback does other work.
                onOnlySelected(adapterPosition)
                onImgClick.invoke(diaryBg)
            }
        }

        /**
         * Flags on the shared items in currentList are changed in place, so DiffUtil sees no
         * change. The full notify rebinds every row so onSelect can redraw each border.
         */
        fun onOnlySelected(position: Int) {
            currentList.forEach { it.isSelected = false }

            currentList[position].isSelected = true
            notifyDataSetChanged()
        }

        private fun initSize() {
            val param = binding.itemView.layoutParams
            // Width is a quarter of the screen minus 16sdp, and height is a third of it through
            // integer division. For scWidth 1080 with 16sdp at 48px, w is 270 minus 48, giving
            // 222, and h is 180 times 2, giving 360.
            val w = (scWidth / 4) - (binding.itemView.resources.getDimensionPixelSize(R.dimen._16sdp))
            val h = (scWidth / 6) * 2
            param.width = w
            param.height = h
            binding.itemView.layoutParams = param
        }

        private fun initImg(diaryBg: DiaryBg) {
            // id -100 marks the "no background" entry
            if (diaryBg.id == BgPickerFragment.ID_NO_BG) {
                // The no-background entry loads a bundled drawable instead of a URL, with the same
                // placeholder and error images.
                glide.load(com.lorvario.diary.R.drawable.img_no_bg_diary)
                    .placeholder(com.lorvario.diary.R.drawable.img_placeholder)
                    .error(com.lorvario.diary.R.drawable.img_placeholder)
                    .into(binding.imgBg)
            } else {
                glide.load(diaryBg.url)
                    .placeholder(com.lorvario.diary.R.drawable.img_placeholder)
                    .error(com.lorvario.diary.R.drawable.img_placeholder)
                    .into(binding.imgBg)
            }


        }

        /**
         * Setting resource 0 clears the stroke, so a recycled view does not keep an earlier item's
         * highlight.
         */
        fun onSelect(diaryBg: DiaryBg) {
            if (diaryBg.isSelected) {
                binding.itemView.setBackgroundResource(com.lorvario.diary.R.drawable.bg_2dp_stroke_pink)
            } else {
                binding.itemView.setBackgroundResource(0)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImgBgViewHolder {
        return ItemImgBgViewHolder(
            ItemImgBackgroundDiaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemImgBgViewHolder, position: Int) {
        holder.onBind(currentList[position])
        // Runs after onBind so the border matches the item's current flag.
        holder.onSelect(currentList[position])
    }

}
