/*
 * Shows media thumbnails loaded with Glide, each sized to a third of the screen width, in one of
 * two modes chosen by isSelectOne. In single mode a tap only hands the media to onImgClickOne.
 * Otherwise a tap toggles selection, and posClickList records the tapped positions so that
 * onCounterSelected can number the selected items in the order they were picked. listSelected
 * returns the selected items sorted by that number. The selection flag and the count live on the
 * Media objects in the current list and are read back on every bind.
 */
package com.lorvario.diary.ui.writeDiary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.lorvario.diary.databinding.ItemImgMediaBinding
import com.lorvario.diary.diffUtil.MediaDiffUtil
import com.lorvario.diary.model.Media
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import com.intuit.sdp.R

class MediaAdapter constructor(
    private val glide: RequestManager,
    val isSelectOne : Boolean,
    val onImgClick: (Media) -> Unit,
    val onImgClickOne : (Media) -> Unit
) : ListAdapter<Media, MediaAdapter.MediaViewHolder>(MediaDiffUtil()) {

    /**
     * Sorting by count returns the selected items in pick order, because onCounterSelected gives
     * each one its rank in that order.
     */
    fun listSelected() : List<Media> {
       return currentList.filter {
            it.isSelected
        }.sortedBy {
            it.count
        }
    }

    /**
     * These are indices into currentList, kept in insertion order because mutableSetOf gives a
     * LinkedHashSet, and that order is what makes the numbering follow the order of the taps.
     */
    val posClickList = mutableSetOf<Int>()

    inner class MediaViewHolder(val binding : ItemImgMediaBinding) : RecyclerView.ViewHolder(binding.root){

        fun onBind(media: Media){
            initSizeImg()
            initImg(media)
            onListener(media)
        }

        private fun onListener(media: Media){
            binding.img.setPreventDoubleClick {
                if (!isSelectOne) {
                   media.isSelected = !media.isSelected
                    // The position is added even when the tap deselects, so the next pass can
                    // reset that item's count and then drop it from the set.
                    posClickList.add(adapterPosition)
                    onSelected(media)
                    onCounterSelected()
                    onImgClick(media)
                }else{
                    onImgClickOne(media)
                }
            }
        }

        fun onCounterSelected(){
                var count = 0
                // For example, taps on positions 4, 1 and 7 give counts 1, 2 and 3. Deselecting 1
                // then renumbers them: 4 keeps 1, 1 gets 0, and 7 becomes 2, after which 1 is
                // removed from the set. Each position visited is redrawn.
                posClickList.forEach {
                    if (currentList[it].isSelected){
                        count += 1
                        currentList[it].count = count
                        binding.tvCountSelected.text = count.toString()
                    }else{
                        binding.tvCountSelected.gone()
                        currentList[it].count = 0
                    }
                         notifyItemChanged(it)
                }
            //drop the positions whose items are no longer selected
                posClickList.removeIf{
                     !currentList[it].isSelected
                }
        }

        private fun initImg(media: Media){
            glide.load(media.path)
                .centerCrop()
                .into(binding.img)
        }

        private fun initSizeImg(){
            // The cell's height is a full third of the screen width and its width is 4sdp less, so
            // a 1080-pixel screen gives a height of 360 px.
            val width = binding.root.resources.displayMetrics.widthPixels  / 3
            val lp = binding.rlItem.layoutParams
            lp.width = width - binding.root.resources.getDimensionPixelSize(R.dimen._4sdp)
            lp.height = width
            binding.rlItem.layoutParams = lp
        }

        fun onSelected(media: Media){
            if (media.isSelected){
                binding.tvCountSelected.show()
                binding.rlItem.setBackgroundResource(com.lorvario.diary.R.drawable.bg_stroke_pink)
            }else{
                binding.tvCountSelected.gone()
                // Resource id 0 removes the pink stroke background.
                binding.rlItem.setBackgroundResource(0)
            }
        }

        fun setTvCounter(count : Int){
            binding.tvCountSelected.text = count.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = ItemImgMediaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.onBind(currentList[position])
        holder.onSelected(currentList[position])
        // Only a positive count is written. An unselected row keeps its old text, but onSelected
        // has already hidden that text.
        if (currentList[position].count > 0)
            holder.setTvCounter(currentList[position].count)
    }
}
