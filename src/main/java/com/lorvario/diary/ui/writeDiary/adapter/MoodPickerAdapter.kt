/*
 * Shows a list of moods as image tiles of one fixed size and reports a tapped mood through the
 * callback passed to the adapter. Submitted lists are diffed with MoodDiffUtil. onCreateViewHolder
 * inflates a binding, and onBindViewHolder hands the mood at that position to its holder. The
 * holder then sets the image, the size and the click handler.
 */
package com.lorvario.diary.ui.writeDiary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.R
import com.lorvario.diary.databinding.ItemImgMoodPickerBinding
import com.lorvario.diary.diffUtil.MoodDiffUtil
import com.lorvario.diary.model.Mood
import com.lorvario.diary.util.setPreventDoubleClick

class MoodPickerAdapter(private val onClickMood: (Mood) -> Unit) :
    ListAdapter<Mood, MoodPickerAdapter.MoodViewHolder>(MoodDiffUtil()) {
    inner class MoodViewHolder(val binding: ItemImgMoodPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(mood: Mood) {
            // The image is set only when the mood has a resource; otherwise the view keeps
            // whatever image it already showed.
            mood.resource?.let { binding.imgMood.setImageResource(it) }
            setImgSize()
            binding.imgMood.setPreventDoubleClick {
                onClickMood(mood)
            }
        }

        /**
         * Width and height both take the size_img_mood dimension in pixels, overriding the
         * layout's values. Reassigning layoutParams makes the view request a new layout.
         */
        private fun setImgSize() {
            val params = binding.imgMood.layoutParams
            params.width =
                binding.imgMood.resources.getDimensionPixelOffset(R.dimen.size_img_mood)
            params.height =
                binding.imgMood.resources.getDimensionPixelOffset(R.dimen.size_img_mood)
            binding.imgMood.layoutParams = params
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoodViewHolder {
        val binding =
            ItemImgMoodPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoodViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
