/*
 * Opens the home screen, checks that the diary tab's fragment comes first, then clicks calendar,
 * statistics, settings and diary in turn. Each tab's fragment is found in HomeFragment's child
 * manager under its index as a tag. Every other tag must have no fragment or one that is not
 * visible.
 */
package com.lorvario.diary.diary

import androidx.fragment.app.Fragment
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.ui.calendar.CalendarFragment
import com.lorvario.diary.ui.diary.DiaryFragment
import com.lorvario.diary.ui.setting.SettingFragment
import com.lorvario.diary.ui.statistical.StatisticalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen opens on the diary tab, and each bottom tab shows its own screen alone. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    @Test
    fun eachTabShowsItsScreenAndHidesTheOthers() {
        val activity = AppLaunch.startHome().get()
        assertEquals(R.id.homeFragment, AppLaunch.destination(activity))
        val home = home(activity)
        assertEquals(DiaryFragment::class.java, tab<Fragment>(activity, 0).javaClass)

        val tabs = listOf(home.binding.tabCalendar, home.binding.tabStatistical, home.binding.tabSetting, home.binding.tabDiary)
        val kinds = listOf(CalendarFragment::class.java, StatisticalFragment::class.java, SettingFragment::class.java, DiaryFragment::class.java)
        // index is the tab's tag, and i picks the matching button and class. The loop ends on
        // diary, so returning to the first tab is checked too.
        listOf(1, 2, 3, 0).forEachIndexed { i, index ->
            tabs[i].performClick()
            assertEquals(kinds[i], tab<Fragment>(activity, index).javaClass)
            AppLaunch.idle(500)
            (0..3).filter { it != index }.forEach { other ->
                assertFalse(home.childFragmentManager.findFragmentByTag(other.toString())?.isVisible == true)
            }
        }
    }
}
