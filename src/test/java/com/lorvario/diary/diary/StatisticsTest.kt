/*
 * Presets the activeDays, countActiveDay and countStreakDay preferences before the app starts,
 * then reads the statistics tab's three counters as texts. Each test sets the last active day
 * relative to today. The expected numbers then follow from what a start does to those counters.
 */
package com.lorvario.diary.diary

import com.lorvario.diary.AppLaunch
import com.lorvario.diary.ui.statistical.StatisticalFragment
import com.lorvario.diary.util.formatTimeToDay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Job 7: the statistics tab shows active days, the number of diaries and the streak. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    private fun startAndShowStatistics(): List<String> {
        val activity = AppLaunch.startHome().get()
        home(activity).binding.tabStatistical.performClick()
        val statistics = tab<StatisticalFragment>(activity, 2)
        AppLaunch.idle(500)
        // In order: active days, diaries written, current streak.
        return with(statistics.binding) { listOf(tvActiveDays, tvDiariesWritten, tvCurrentStreak).map { it.text.toString() } }
    }

    @Test
    fun aStartTheDayAfterTheLastActiveDayCountsADayAndExtendsTheStreak() {
        AppLaunch.prefs().edit()
            .putString("activeDays", formatTimeToDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis))
            .putInt("countActiveDay", 4).putInt("countStreakDay", 2).commit()
        seed(diary("Walk", "park", 2024, 3, 10, 9), diary("Coffee", "beans", 2024, 3, 11, 8))

        // With yesterday as the last active day, 4 active days become 5 and a streak of 2 becomes
        // 3; the two seeded diaries give 2 written.
        assertEquals(listOf("5", "2", "3"), startAndShowStatistics())
    }

    @Test
    fun aStartAfterAMissedDayStartsTheStreakAgain() {
        AppLaunch.prefs().edit()
            .putString("activeDays", formatTimeToDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }.timeInMillis))
            .putInt("countActiveDay", 4).putInt("countStreakDay", 2).commit()

        // Three days back, active days still rise to 5, but the streak shows 0; nothing is seeded,
        // so 0 diaries are written.
        assertEquals(listOf("5", "0", "0"), startAndShowStatistics())
    }

    @Test
    fun aSecondStartOnTheSameDayCountsNothingMore() {
        AppLaunch.prefs().edit()
            .putString("activeDays", formatTimeToDay(System.currentTimeMillis()))
            .putInt("countActiveDay", 4).putInt("countStreakDay", 2).commit()

        // A start on the same day leaves the active days at 4 and the streak at 2.
        assertEquals(listOf("4", "0", "2"), startAndShowStatistics())
    }
}
