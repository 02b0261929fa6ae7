package com.lorvario.diary.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.lorvario.diary.model.MediaFolder

class MediaFolderDiffUtil : DiffUtil.ItemCallback<MediaFolder>() {
    /**
     * Items are matched by idFolder alone; the content check compares the whole folder, media list
     * included.
     */
    override fun areItemsTheSame(oldItem: MediaFolder, newItem: MediaFolder): Boolean = newItem.idFolder == oldItem.idFolder
    override fun areContentsTheSame(oldItem: MediaFolder, newItem: MediaFolder): Boolean = newItem == oldItem
}
