/*
 * Matches entries by stateFeature, so two entries that share a stateFeature count as the same
 * item; an entry is redrawn when it is no longer equal.
 */
package com.lorvario.diary.diffUtil

import androidx.recyclerview.widget.DiffUtil
import com.lorvario.diary.model.FeatureWriteDiary

class FeatureWriteDiaryDiffUtil : DiffUtil.ItemCallback<FeatureWriteDiary>() {
    override fun areItemsTheSame(oldItem: FeatureWriteDiary, newItem: FeatureWriteDiary): Boolean = oldItem.stateFeature == newItem.stateFeature

    override fun areContentsTheSame(oldItem: FeatureWriteDiary, newItem: FeatureWriteDiary): Boolean = oldItem == newItem
}
