/*
 * Matches IapItemModel rows by id, and rebinds a matched row only when equals reports that its
 * contents changed.
 */
package com.lorvario.diary.ui.iap.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lorvario.diary.model.IapItemModel

class IapItemDiffUtil : DiffUtil.ItemCallback<IapItemModel>() {
    override fun areItemsTheSame(oldItem: IapItemModel, newItem: IapItemModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: IapItemModel, newItem: IapItemModel): Boolean = oldItem == newItem
}
