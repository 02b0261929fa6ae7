/*
 * Shows purchase options in a RecyclerView, choosing one of two row layouts from each item's
 * typeView and tracking one selected row through oldPositionClick. A click on a row other than the
 * last clicked one flips that item's isSelected, clears the previous item's flag, records the new
 * position and then reports the item to onClickItem. After each bind the row's laid-out width is
 * read back, and when it beats the widest seen so far every row is rebound so all rows take that
 * width and refit their price text.
 */
package com.lorvario.diary.ui.iap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.R
import com.lorvario.diary.databinding.ItemIapBinding
import com.lorvario.diary.databinding.ItemIapYearBestChooseBinding
import com.lorvario.diary.model.IapItemModel
import com.lorvario.diary.util.adjustTextSizeToFit
import com.lorvario.diary.util.setPreventDoubleClick

/**
 * Gets the clicked item and the adapter position read at click time.
 */
typealias ClickItemRating = (item: IapItemModel, position: Int) -> Unit

class IapItemAdapter(private val onClickItem: ClickItemRating) :
    ListAdapter<IapItemModel, RecyclerView.ViewHolder>(IapItemDiffUtil()) {

    /**
     * Position treated as selected before any click, so index 1 starts as the previous selection
     * and taps on it do nothing until another row is clicked; currentList must have an element at
     * this index when a different row is clicked.
     */
    private var oldPositionClick = 1
    /**
     * Widest row width in pixels seen so far; 0 means nothing is measured yet, so onBind leaves
     * layout widths alone. It only ever grows.
     */
    private var maxWidth = 0

    /**
     * Clears the previous selection in the model and rebinds that row so its view loses the
     * selected state; a click on the same position changes nothing.
     */
    private fun onOldItemNotSelected(currentPos: Int) {
        if (oldPositionClick != currentPos) {
            currentList[oldPositionClick].isSelected = false
            notifyItemChanged(oldPositionClick)
        }
    }

    inner class ItemIapViewHolder(val binding: ItemIapBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(iap: IapItemModel) {
            binding.apply {
                tvPricePurchase.text = iap.price
                tvTypePurchase.text = iap.typeIap
                tvDesPurchase.text = iap.description
                // Once a width is known, the row container is forced to it before the price text
                // is refitted; with maxWidth 0 the layout keeps its own width.
                if (maxWidth > 0) {
                    val layoutParams = lnItem.layoutParams
                    layoutParams.width = maxWidth
                    lnItem.layoutParams = layoutParams
                    onResizeText()
                }
                rlItem.setPreventDoubleClick {
                    // adapterPosition is read when the click happens, so it reflects moves since
                    // binding; a second tap on the selected row doesn't unselect it.
                    if (adapterPosition != oldPositionClick) {
                        iap.isSelected = !iap.isSelected
                        lnItem.isSelected = iap.isSelected
                        onOldItemNotSelected(adapterPosition)
                        // The old position must be cleared before it is overwritten here, or the
                        // previous row would stay highlighted.
                        oldPositionClick = adapterPosition
                        onClickItem(iap, adapterPosition)
                    }
                }
            }

        }

        private fun onResizeText() {
            // Base price size comes from the plain layout's dimension; the best-choice holder uses
            // its own.
            val defaultTextSize =
                binding.tvTypePurchase.resources.getDimensionPixelSize(R.dimen.default_size_tv_price)

            binding.tvPricePurchase.adjustTextSizeToFit(defaultTextSize, maxWidth)
        }
    }

    inner class ItemIapBestChooseViewHolder(val binding: ItemIapYearBestChooseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(iap: IapItemModel) {
            binding.apply {
                tvTypePurchase.text = iap.typeIap
                tvDesPurchase.text = iap.description
                tvPricePurchase.text = iap.price
                if (maxWidth > 0) {
                    val layoutParams = lnItem.layoutParams
                    layoutParams.width = maxWidth
                    lnItem.layoutParams = layoutParams
                    onResizeText()
                }
                rlItemBestChoice.setPreventDoubleClick {
                    if (adapterPosition != oldPositionClick) {
                        iap.isSelected = !iap.isSelected
                        lnItem.isSelected = iap.isSelected
                        onOldItemNotSelected(adapterPosition)
                        oldPositionClick = adapterPosition
                        onClickItem(iap, adapterPosition)
                    }
                }
            }

        }

        private fun onResizeText() {
            val defaultTextSize = binding.tvTypePurchase.resources.getDimensionPixelSize(
                R.dimen.default_size_tv_price_choose
            )

            binding.tvPricePurchase.adjustTextSizeToFit(defaultTextSize, maxWidth)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 gets the plain layout; every other value gets the best-choice layout.
        return if (viewType == 0)
            ItemIapViewHolder(
                ItemIapBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        else
            ItemIapBestChooseViewHolder(
                ItemIapYearBestChooseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemIapViewHolder -> {
                holder.onBind(currentList[position])
                // Reapplies the model's selection to the view so a recycled row doesn't keep
                // another item's highlight.
                holder.binding.lnItem.isSelected = currentList[position].isSelected
                // Give every item the width of the widest one measured so far
                holder.itemView.post {
                    // Runs after layout, when the width is known. Example: rows measuring 300 then
                    // 340 raise maxWidth to 300 and then 340, each time rebinding all rows; a
                    // later reading of 340 is not greater, so rebinding stops.
                    val currentWidth = holder.itemView.width
                    if (currentWidth > maxWidth) {
                        maxWidth = currentWidth
                        notifyDataSetChanged()
                    }
                }
            }

            is ItemIapBestChooseViewHolder -> {
                holder.onBind(currentList[position])
                holder.binding.lnItem.isSelected = currentList[position].isSelected
                // Same check as the plain row, sharing one maxWidth so both layouts are sized
                // against the same maximum.
                holder.itemView.post {
                    val currentWidth = holder.itemView.width
                    if (currentWidth > maxWidth) {
                        maxWidth = currentWidth
                        notifyDataSetChanged()
                    }
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].typeView
    }
}
