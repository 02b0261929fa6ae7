/*
 * Seeds diaries into the app's database, opens the calendar tab and picks days by tapping the
 * day's cell in the CalendarView's month page. It then reads the titles from the RecyclerView. The
 * first test also opens the write screen from an empty day and reads its date fields. The second
 * test adds a diary and reloads the view model, then checks that the list still follows the picked
 * day.
 */
package com.lorvario.diary.diary

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.navigation.fragment.NavHostFragment
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.ui.calendar.CalendarFragment
import com.lorvario.diary.ui.writeDiary.WriteDiaryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 6: the calendar tab lists a picked day's diaries and writes a new one dated that day. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CalendarTest {

    @Test
    fun aPickedDayListsOnlyItsDiariesAndNewDiaryIsDatedThatDay() {
        seed(
            diary("Walk", "in the park", 2024, 3, 10, 9),
            diary("Dinner", "pasta", 2024, 3, 10, 20),
            diary("Coffee", "new beans", 2024, 3, 11, 8),
        )
        val activity = AppLaunch.startHome().get()
        home(activity).binding.tabCalendar.performClick()
        val calendar = tab<CalendarFragment>(activity, 1)
        val list = calendar.binding.rvDiaries

        pickDay(calendar.binding.calendarView, 2024, 3, 10)
        // This list has no day header rows, only titles. Sorting drops the order within the day,
        // which this test does not check.
        assertEquals(listOf("Dinner", "Walk"), rows(list).sorted())
        pickDay(calendar.binding.calendarView, 2024, 3, 11)
        assertEquals(listOf("Coffee"), rows(list))
        // 12 March has no diaries, so the list is hidden and the empty view is shown.
        pickDay(calendar.binding.calendarView, 2024, 3, 12)
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, calendar.binding.rlEmptyContent.visibility)

        calendar.binding.rlNewDiary.performClick()
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.writeDiaryFragment }
        var write: WriteDiaryFragment? = null
        AppLaunch.runUntil {
            write = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
                .childFragmentManager.fragments.filterIsInstance<WriteDiaryFragment>().firstOrNull()
            write?.view != null
        }
        AppLaunch.idle(500)
        // The write screen takes the picked day, 12 Mar 2024, rather than the current date.
        assertEquals(listOf("12", "Mar", "2024"),
            with(write!!.binding) { listOf(tvDay.text, tvMonth.text, tvYear.text) }.map { it.toString() })
    }

    @Test
    fun aReloadOfTheDiariesStillListsThePickedDay() {
        seed(diary("Walk", "in the park", 2024, 3, 10, 9))
        val activity = AppLaunch.startHome().get()
        home(activity).binding.tabCalendar.performClick()
        val calendar = tab<CalendarFragment>(activity, 1)
        pickDay(calendar.binding.calendarView, 2024, 3, 10)

        // A diary for the same day is inserted outside the app, and synData reloads; the list must
        // still filter by the day already picked.
        seed(diary("Tea", "green", 2024, 3, 10, 16))
        calendar.mainViewModel.synData()
        AppLaunch.runUntil { calendar.mainViewModel.diaryState.value?.any { it.diaryTitle == "Tea" } == true }
        AppLaunch.idle(500)

        assertEquals(listOf("Tea", "Walk"), rows(calendar.binding.rvDiaries).sorted())
    }

    /** Taps the day's cell in the calendar's month page, as a finger would. */
    private fun pickDay(calendarView: CalendarView, year: Int, month: Int, day: Int) {
        // Setting the date moves the calendar to that month, so its month page exists in the view
        // tree.
        calendarView.date = millis(year, month, day, 12)
        AppLaunch.idle(500)
        // Neighbouring months' pages can be in the tree too, so the page is chosen by its year and
        // month fields. The month field is 0-based, hence month - 1.
        val page = views(calendarView).first {
            it.javaClass.simpleName == "SimpleMonthView" && field(it, "mYear") == year && field(it, "mMonth") == month - 1
        }
        val cell = Rect()
        // getBoundsForDay fills cell with the day's rectangle. A DOWN and then an UP at its
        // centre, both with the same down time, form one tap.
        page.javaClass.getMethod("getBoundsForDay", Int::class.java, Rect::class.java).invoke(page, day, cell)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, cell.exactCenterX(), cell.exactCenterY(), 0)
            page.dispatchTouchEvent(event)
            event.recycle()
        }
        AppLaunch.idle(500)
    }

    /**
     * getDeclaredField sees only fields declared on the view's exact class, not those inherited
     * from a superclass.
     */
    private fun field(view: View, name: String): Int =
        view.javaClass.getDeclaredField(name).apply { isAccessible = true }.getInt(view)

    /**
     * Flattens the tree depth-first, each view before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
