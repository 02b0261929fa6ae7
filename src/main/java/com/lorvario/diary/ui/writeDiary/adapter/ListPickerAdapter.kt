/*
 * Shows image previews that the user can pick from, where taps keep at most one item selected and
 * tapping the selected item clears it. Each tap flips the item's own flag. onOnlySelected then
 * clears every other flag when the tapped item is turned on, and the callback receives the item
 * and its new state. Selection lives on the model objects in the current list, and binding copies
 * it into the image view's selected state.
 */
package com.lorvario.diary.ui.writeDiary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.databinding.ItemImgListBinding
import com.lorvario.diary.diffUtil.ResourceDiffUtil
import com.lorvario.diary.model.ListPicker
import com.lorvario.diary.util.setPreventDoubleClick
import com.intuit.sdp.R

class ListPickerAdapter (
    val onSelectList : (ListPicker,Boolean) -> Unit
) : ListAdapter<ListPicker, ListPickerAdapter.ItemListViewHolder>(ResourceDiffUtil()) {

    /**
     * Clears the flags on the model objects only, so rows already on screen keep their look until
     * they are bound again.
     */
    fun reset(){
        currentList.forEach {
            it.isSelected = false
        }
    }
    inner class ItemListViewHolder(val binding : ItemImgListBinding) : RecyclerView.ViewHolder(binding.root){

        fun onBind(item : ListPicker){
            initItem(item)
            onListener(item)
            binding.imgList.isSelected = item.isSelected
        }

        private fun initItem(item : ListPicker){
            binding.imgList.setImageResource(item.imgPreviewResource)
            val lp = binding.imgList.layoutParams
            // Each cell is a third of the screen width minus 10sdp, and its height is a further
            // 30sdp less. For example, on a 1080-pixel screen where 10sdp is 30 px and 30sdp is 90
            // px, the width is 360 - 30 = 330 and the height is 330 - 90 = 240.
            val width = (binding.imgList.resources.displayMetrics.widthPixels / 3) - (binding.imgList.resources.getDimensionPixelSize(R.dimen._10sdp))
            lp.width = width
            lp.height = width - (binding.imgList.resources.getDimensionPixelSize(R.dimen._30sdp))
            binding.imgList.layoutParams = lp
        }

        private fun onListener(item: ListPicker){
                binding.imgList.setPreventDoubleClick {
                    item.isSelected = !item.isSelected
                    // adapterPosition can be NO_POSITION while the row is being removed or
                    // rebound, and onOnlySelected then does nothing, although the item's flag has
                    // already been flipped above.
                    onOnlySelected(adapterPosition,item.isSelected)
                    onSelectList(item,item.isSelected)
                }
        }

        fun onOnlySelected(position: Int,state : Boolean){
            if (position != RecyclerView.NO_POSITION){
                // Turning an item on clears every flag first, which needs a full redraw because
                // the old selection's row is unknown, while turning one off changes only this row.
                if (state){
                    currentList.forEach {
                        it.isSelected = false
                    }
                    currentList[position].isSelected = true
                    notifyDataSetChanged()
                }else{
                    currentList[position].isSelected = false
                    notifyItemChanged(position)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListViewHolder {
        val binding = ItemImgListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemListViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
