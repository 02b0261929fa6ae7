/*
 * Shows media folders as cards with a thumbnail, the folder name and its item count, and passes
 * the tapped folder to onClickFolder. Binding reads the adapter's own accumulated list, not
 * ListAdapter's diffed list, and submitList adds each incoming batch to that list. Thumbnail
 * sizing and image loading run only when a RequestManager was supplied.
 */
package com.lorvario.diary.ui.writeDiary.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.lorvario.diary.databinding.ItemAlbumBinding
import com.lorvario.diary.diffUtil.MediaFolderDiffUtil
import com.lorvario.diary.model.MediaFolder
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.setSizeImgViewHolder1x1
import com.intuit.sdp.R

class AlbumAdapter(
    private val glide: RequestManager?,
    private val onClickFolder: (MediaFolder) -> Unit
) : ListAdapter<MediaFolder, AlbumAdapter.ItemAlbumViewHolder>(MediaFolderDiffUtil()) {

    /**
     * Grows only through submitList, and nothing here removes items, so every bound position
     * indexes this list.
     */
    private var currentListFolder: MutableList<MediaFolder> = mutableListOf()


    inner class ItemAlbumViewHolder(val binding: ItemAlbumBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(mediaFolder: MediaFolder) {

            // With a null RequestManager both the sizing call and any image loading are skipped,
            // and only the text and the click handler are bound.
            if (glide != null) {
                binding.ivThumb.setSizeImgViewHolder1x1(
                    binding.ivThumb.resources.getDimensionPixelSize(
                        R.dimen._16sdp
                    ),
                    2
                )
                // An empty folder loads no image, clears the reused thumbnail and shows a count of 0.
                if (mediaFolder.mediaList.isNotEmpty()) {
                    // The first media item's path serves as the folder cover.
                    glide.load(mediaFolder.mediaList.first().path)
                        .into(binding.ivThumb)
                } else glide.clear(binding.ivThumb)
            }
            binding.apply {
                tvFolderName.text = mediaFolder.nameFolder
                tvNumberItems.text = mediaFolder.mediaList.size.toString()
                // Reassigned on every bind so a recycled holder reports the folder it now shows,
                // not one from an earlier position.
                ivThumb.setPreventDoubleClick {
                    onClickFolder.invoke(mediaFolder)
                }

            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAlbumViewHolder {
        return ItemAlbumViewHolder(
            ItemAlbumBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemAlbumViewHolder, position: Int) {
        // Indexes currentListFolder directly, so item order follows append order rather than
        // ListAdapter's own list.
        holder.onBind(currentListFolder[position])
    }

    // Appends to the held list and resubmits the same instance, so a full refresh is forced
    @SuppressLint("NotifyDataSetChanged")
    override fun submitList(list: MutableList<MediaFolder>?) {
        // A null list appends nothing, yet the held list is still resubmitted and the view fully
        // refreshed.
        list?.let { currentListFolder.addAll(it) }
        super.submitList(currentListFolder)
        notifyDataSetChanged()
    }
}
