/*
 * Renders diary entries as RecyclerView rows, each showing a mood image, a title, the first text
 * of the content, up to four image previews and a count of any extra images. ListAdapter compares
 * submitted lists with DiaryDiffUtil and keeps currentList, which the view holder also reads to
 * decide whether to show the row divider. For each row, onBindViewHolder first resets the mood
 * image to the default drawable. It then calls onBind, which sets the mood, divider, texts,
 * previews and click listener in that order. The caller-supplied Glide RequestManager loads the
 * mood and preview images.
 */
package com.lorvario.diary.ui.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.lorvario.diary.R
import com.lorvario.diary.databinding.ItemDiaryModelBinding
import com.lorvario.diary.diffUtil.DiaryDiffUtil
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContentType
import com.lorvario.diary.model.diary.DiaryImageItem
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.setFirstTextInContent
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show

class DiaryCalendarAdapter(
    private val glide: RequestManager,
    private val onDiaryClick: ((Diary) -> Unit),
) : ListAdapter<Diary, DiaryCalendarAdapter.ItemDiaryViewHolder>(DiaryDiffUtil()) {

    inner class ItemDiaryViewHolder(val binding: ItemDiaryModelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(diary: Diary) {
            setImgMood(diary)
            initIndicator()
            setTextContent(diary)
            initImgContent(diary)
            onListener(diary)
        }

        /**
         * initImgContent
         */
        private fun initImgContent(diary: Diary) {
            val diaryContent = diary.diaryContent
            // Only an explicit false hides the previews, so a null diaryContent takes the else
            // branch: imageList stays empty, so all four slots and the more badge are hidden while
            // the container is shown.
            if (diaryContent?.isHasImageItem() == false) {
                binding.lnIvPreview.gone()
            } else {
                binding.lnIvPreview.show()
                // Images from every IMAGE body item are gathered in body order, and an item with
                // no diaryImage adds nothing.
                val imageList = arrayListOf<DiaryImageItem>()
                diaryContent?.bodyItems?.filter {
                    it.diaryContentType == DiaryContentType.IMAGE
                }?.onEach {
                    val imageItems = it.diaryImage?.imageItems ?: emptyList()
                    imageList.addAll(imageItems)
                }
                // Each of the four slots is shown with the image at its index or hidden, so a
                // reused row does not keep images left over from an earlier entry.
                imageList.getOrNull(0)?.let { imageItem ->
                    binding.ivPreview1.show()
                    glide.load(imageItem.path)
                        .into(binding.ivPreview1)
                } ?: run {
                    binding.ivPreview1.gone()
                }
                imageList.getOrNull(1)?.let { imageItem ->
                    binding.ivPreview2.show()
                    glide.load(imageItem.path)
                        .into(binding.ivPreview2)
                } ?: run {
                    binding.ivPreview2.gone()
                }
                imageList.getOrNull(2)?.let { imageItem ->
                    binding.ivPreview3.show()
                    glide.load(imageItem.path)
                        .into(binding.ivPreview3)
                } ?: run {
                    binding.ivPreview3.gone()
                }
                imageList.getOrNull(3)?.let { imageItem ->
                    binding.ivPreview4.show()
                    glide.load(imageItem.path)
                        .into(binding.ivPreview4)
                } ?: run {
                    binding.ivPreview4.gone()
                }

                // Example: with 7 images, slots 1 to 4 are filled and the badge reads "+ 3".
                if (imageList.size > 4) {
                    binding.rlMore.show()
                    val moreCount = imageList.size - 4
                    binding.tvMoreIv.text = "+ $moreCount"
                } else {
                    binding.rlMore.gone()
                }
            }


        }

        /**
         * init indicator
         */
        private fun initIndicator() {
            // The divider is hidden only on the last row. For example, in a 5-item list, position
            // 4 hides it.
            if (adapterPosition == currentList.size - 1) {
                binding.vIndicator.gone()
            } else {
                binding.vIndicator.show()
            }
        }

        /**
         * set text content
         */
        private fun setTextContent(diary: Diary) {
            binding.tvContent.text = setFirstTextInContent(binding.tvContent.context, diary)
            binding.tvTitle.text = diary.diaryTitle
            // Visibility follows the text just assigned, so an empty title or empty content hides
            // that view.
            binding.tvTitle.isVisible = binding.tvTitle.text.isNotEmpty()
            binding.tvContent.isVisible = binding.tvContent.text.isNotEmpty()
        }

        private fun onListener(diary: Diary) {
            binding.itemLayout.setPreventDoubleClick {
                // The listener captures the diary bound at this time and passes it to
                // onDiaryClick.
                onDiaryClick.invoke(diary)
            }
        }

        /**
         * set img mood
         */
        private fun setImgMood(diary: Diary) {
            // A null mood loads nothing, so the default image set in onBindViewHolder stays. A
            // mood without a resource loads the same default drawable through Glide.
            diary.mood?.let { mood ->
                if (mood.resource == null) {
                    glide.load(R.drawable.img_mood_default)
                        .into(binding.ivMood)
                } else {
                    glide.load(mood.resource!!)
                        .into(binding.ivMood)
                }
            }
        }

        fun setMoodDefault(){
            binding.ivMood.setImageResource(R.drawable.img_mood_default)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDiaryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDiaryModelBinding.inflate(inflater, parent, false)
        return ItemDiaryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ItemDiaryViewHolder,
        position: Int
    ) {
        // The reset must come before onBind so that a diary with a null mood does not show the
        // mood image of the row bound here before.
        holder.setMoodDefault()
        holder.onBind(currentList[position])
    }
}
