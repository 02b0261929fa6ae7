/*
 * Extension functions on MoodFmDialog that wire its back button, fill the mood list and mark the
 * saved choice. A mood picked in the list writes its name to prefUtil.nameMoodsDefault, the same
 * value setCurrentMoodsList reads to set the selection flags. That method therefore has to run
 * before initRvMood submits the list.
 */
package com.lorvario.diary.ui.dialogFragment.mood

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvario.diary.databinding.FragmentMoodBinding
import com.lorvario.diary.ui.dialogFragment.mood.adapter.MoodsAdapter
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.setPreventDoubleClick

fun MoodFmDialog.onListener() {
    binding.imgBack.setPreventDoubleClick {
        FirebaseInstance.logEvent("Mood_Back_Clicked")
        dismiss()
    }
}

fun MoodFmDialog.initRvMood() {
    // With no attached context the adapter stays null, so nothing is submitted below.
    moodsAdapter = context?.let {
        MoodsAdapter(it) { moods ->
            FirebaseInstance.logEvent("Mood_Choose_Clicked")
            // If prefUtil is null, the pick is logged but not saved.
            prefUtil?.nameMoodsDefault = moods.nameMood
        }
    }
    binding.rvMoods.apply {
        layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = moodsAdapter
        moodsAdapter?.submitList(moodsList)
    }
}

fun MoodFmDialog.setCurrentMoodsList() {
    val name = prefUtil?.nameMoodsDefault
    // Flags are only ever set to true here, so a null name or a name with no match leaves every
    // flag as it was.
    moodsList.forEach { moods ->
        if (moods.nameMood == name) moods.isSelected = true
    }
}
