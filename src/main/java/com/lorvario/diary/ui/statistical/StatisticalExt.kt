/*
 * Fills the statistics screen's counters from stored preference counts and the size of the view
 * model's diary list.
 */
package com.lorvario.diary.ui.statistical

fun StatisticalFragment.initDisplayActiveDays() {
    with(binding) {
        val countActiveDays = prefUtil.countActiveDay
        val countStreakDays = prefUtil.countStreakDay
        // Shows 0 while the diary list is still null.
        val totalWriteDays = mainViewModel.diaryState.value?.size ?: 0
        tvActiveDays.text = countActiveDays.toString()
        tvDiariesWritten.text = totalWriteDays.toString()
        tvCurrentStreak.text = countStreakDays.toString()
    }
}
