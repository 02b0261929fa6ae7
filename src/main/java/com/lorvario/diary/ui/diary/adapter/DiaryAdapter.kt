/*
 * Shows a diary list in a RecyclerView in which day-header rows and diary entry rows share one
 * list of Diary items. A sentinel diaryId marks the header rows. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. All rows
 * share two adapter fields: isOpenDelete switches every entry row into checkbox selection mode,
 * and keywordSearch switches the entry text to highlighted search results. Selection is stored on
 * each Diary's isSelected, so it lives in the list data rather than in the views.
 */
package com.lorvario.diary.ui.diary.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.lorvario.diary.R
import com.lorvario.diary.databinding.ItemDayTitleDiaryBinding
import com.lorvario.diary.databinding.ItemDiaryModelBinding
import com.lorvario.diary.diffUtil.DiaryDiffUtil
import com.lorvario.diary.model.ItemDiary
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContentType
import com.lorvario.diary.model.diary.DiaryImageItem
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.highLightText
import com.lorvario.diary.util.setFirstTextInContent
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show

/**
 * onClickDiary receives the tapped diary and the selection mode in force after the tap.
 * onLongClickDiary fires only when a long press turns selection mode on.
 */
class DiaryAdapter(
    private val glide: RequestManager,
    private val onClickDiary: (Diary, Boolean) -> Unit,
    private val onLongClickDiary: () -> Unit
) : ListAdapter<Diary, RecyclerView.ViewHolder>(DiaryDiffUtil()) {
    /**
     * The long press below is the only code here that sets this, and it only sets it to true. It
     * is read on every bind to show or hide the checkbox.
     */
    var isOpenDelete: Boolean = false

    /**
     * An empty keyword means no search is active, and rows show plain text.
     */
    private var keywordSearch: String = ""

    /**
     * This does not redraw any rows, so the keyword only affects rows bound after the call.
     */
    fun setKeywordSearch(keyword: String) {
        this.keywordSearch = keyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemDiary.ITEM_DAY_TITLE.type) {
            val binding = ItemDayTitleDiaryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemDayTitleViewHolder(binding)
        } else {
            val binding = ItemDiaryModelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemDiaryViewHolder(binding)
        }
    }

    /**
     * setMoodDefault runs before onBind because initMood leaves the image untouched when the mood
     * is null, and a recycled row would otherwise keep the previous entry's mood.
     * onSelectedListener runs last to sync the checkbox with isSelected.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when (holder) {
            is ItemDayTitleViewHolder -> {
                holder.onBind(item)
            }

            is ItemDiaryViewHolder -> {
                holder.setMoodDefault()
                holder.onBind(item, keywordSearch)
                holder.onSelectedListener(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A diaryId of -10 marks a day header row
        return if (currentList[position].diaryId == Constant.ID_DIARY_ITEM_DAY_TITLE) ItemDiary.ITEM_DAY_TITLE.type else ItemDiary.ITEM_DIARY.type
    }

    inner class ItemDayTitleViewHolder(val binding: ItemDayTitleDiaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(diary: Diary) {
            // The return value is unused. The call runs before dayCreated, monthCreated and
            // yearCreated are read.
            diary.getDayMonthYear()
            binding.tvDay.text = diary.dayCreated.toString()
            binding.tvMonth.text = diary.monthCreated
            binding.tvYear.text = diary.yearCreated.toString()
        }
    }

    inner class ItemDiaryViewHolder(val binding: ItemDiaryModelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(diary: Diary, keywordSearch: String) {
            initMood(binding, diary)
            initIndicator()
            initTextContent(binding, diary, keywordSearch)
            initImgContent(diary)
            onListener(binding, diary)
        }

        /**
         * The divider is hidden on the last row and on any entry directly followed by a header.
         * For example, with rows [H, A, B, H, C], A shows it while B and C hide it.
         */
        private fun initIndicator() {
            if (adapterPosition == currentList.size - 1) {
                binding.vIndicator.gone()
            } else if (adapterPosition < currentList.size - 1 && currentList[adapterPosition + 1].diaryId == Constant.ID_DIARY_ITEM_DAY_TITLE) {
                binding.vIndicator.gone()
            } else {
                binding.vIndicator.show()
            }
        }

        /**
         * This gathers images from every IMAGE body item in order and shows up to four of them.
         * Any extra images become a count: with 6 images, four previews show and the label reads
         * "+ 2".
         */
        private fun initImgContent(diary: Diary) {
            if (diary.diaryContent?.isHasImageItem() == false) {
                binding.lnIvPreview.gone()
            } else {
                binding.lnIvPreview.show()
                val imageList = arrayListOf<DiaryImageItem>()
                diary.diaryContent?.bodyItems?.filter { it.diaryContentType == DiaryContentType.IMAGE }
                    ?.forEach {
                        imageList.addAll(it.diaryImage?.imageItems ?: emptyList())
                    }
                val item1 = imageList.getOrNull(0)
                if (item1 != null) {
                    binding.ivPreview1.show()
                    glide.load(item1.path).into(binding.ivPreview1)
                } else binding.ivPreview1.gone()

                val item2 = imageList.getOrNull(1)
                if (item2 != null) {
                    binding.ivPreview2.show()
                    glide.load(item2.path).into(binding.ivPreview2)
                } else binding.ivPreview2.gone()
                val item3 = imageList.getOrNull(2)
                if (item3 != null) {
                    binding.ivPreview3.show()
                    glide.load(item3.path).into(binding.ivPreview3)
                } else binding.ivPreview3.gone()
                val item4 = imageList.getOrNull(3)
                if (item4 != null) {
                    binding.ivPreview4.show()
                    glide.load(item4.path).into(binding.ivPreview4)
                } else binding.ivPreview4.gone()
                if (imageList.size > 4) {
                    binding.rlMore.show()
                    binding.tvMoreIv.text = "+ ${imageList.size - 4}"
                } else binding.rlMore.gone()
                Log.e("MMLLLLM", "setImgContent: ${imageList.size}")
            }
        }

        /**
         * Listeners are set again on every bind so that they capture this row's current model.
         */
        private fun onListener(binding: ItemDiaryModelBinding, model: Diary) {
            binding.cbSelect.visibility = if (isOpenDelete) View.VISIBLE else View.GONE
            binding.itemLayout.run {
                // A long press takes effect only outside selection mode. It selects this entry,
                // turns the mode on, and redraws all rows so every checkbox appears. It returns
                // true to consume the event.
                setOnLongClickListener {
                    if (!isOpenDelete) {
                        isOpenDelete = true
                        model.isSelected = true
                        binding.cbSelect.isChecked = true
                        notifyDataSetChanged()
                        onLongClickDiary.invoke()
                    }
                    true
                }
            }
            // In selection mode, a tap toggles isSelected before the callback runs, so the
            // callback sees the new state.
            binding.itemLayout.setPreventDoubleClick {
                if (isOpenDelete) {
                    onSelectItem(binding, model)
                }
                onClickDiary.invoke(model, isOpenDelete)
            }

            // A checkbox tap always toggles selection, but the checkbox is only visible in
            // selection mode.
            binding.cbSelect.setPreventDoubleClick {
                onSelectItem(binding, model)
                onClickDiary.invoke(model, isOpenDelete)
            }
        }

        private fun onSelectItem(binding: ItemDiaryModelBinding, diary: Diary) {
            diary.isSelected = !diary.isSelected
            binding.cbSelect.isChecked = diary.isSelected
        }

        private fun initTextContent(
            binding: ItemDiaryModelBinding, model: Diary, keywordSearch: String
        ) {
            // Without a search, the content comes from setFirstTextInContent and the title is
            // shown as stored.
            if (keywordSearch.isEmpty()) {
                binding.tvContent.text =
                    setFirstTextInContent(binding.tvContent.context, model)
                binding.tvTitle.text = model.diaryTitle
            } else {
                // A reused row is cleared first, so an entry with no title or text shows none.
                binding.tvTitle.text = ""
                binding.tvContent.text = ""
                model.diaryTitle?.let {
                    binding.tvTitle.text = keywordSearch.highLightText(it)
                }
                // highLightText runs once for each EDITTEXT item that has text, and each call
                // receives the whole model rather than the item. The last call decides the content
                // text.
                model.diaryContent?.bodyItems?.forEach {
                    if (it.diaryContentType == DiaryContentType.EDITTEXT && it.diaryText != null) {
                        binding.tvContent.text = binding.tvContent.context.highLightText(
                            model, keywordSearch
                        )
                    }
                }
            }

            // An empty title or content is hidden rather than left as a blank line.
            binding.tvTitle.visibility = if (binding.tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvContent.visibility =
                if (binding.tvContent.text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        private fun initMood(binding: ItemDiaryModelBinding, model: Diary) {
            // A null mood keeps the default set by setMoodDefault. A mood with a null resource
            // loads the default image explicitly.
            model.mood?.let {
                if (it.resource == null) {
                    glide.load(R.drawable.img_mood_default).into(binding.ivMood)
                } else {
                    glide.load(it.resource!!).into(binding.ivMood)
                }
            }
        }

        fun onSelectedListener(diary: Diary) {
            binding.cbSelect.isChecked = diary.isSelected
        }

        fun setMoodDefault() {
            binding.ivMood.setImageResource(R.drawable.img_mood_default)
        }
    }

}
