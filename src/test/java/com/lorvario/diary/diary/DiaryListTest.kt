/*
 * Seeds diaries over two days, opens the diary tab and reads the RecyclerView, where each day
 * header row is followed by that day's diaries. The tests switch the sort order through the filter
 * dialog and the isNewest preference. They also search through edtSearch, checking the highlight
 * span and the empty view. Finally they delete rows after a long press and a confirmation dialog,
 * then read the database again through storedTitles.
 */
package com.lorvario.diary.diary

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.CheckBox
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.ui.diary.DiaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 3: the diary tab lists, sorts, searches and deletes what Room holds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DiaryListTest {

    private fun startWithThreeDiaries(): DiaryFragment {
        seed(
            diary("Walk", "in the park", 2024, 3, 10, 9),
            diary("Dinner", "pasta with friends", 2024, 3, 10, 20),
            diary("Coffee", "new beans", 2024, 3, 11, 8),
        )
        val fragment = tab<DiaryFragment>(AppLaunch.startHome().get(), 0)
        // Five rows means two day headers and three diaries, so the whole list is bound.
        AppLaunch.runUntil { fragment.binding.rvListDiary.childCount == 5 }
        return fragment
    }

    @Test
    fun diariesAreGroupedByDayNewestFirstAndTheFilterSwitchesToOldest() {
        val fragment = startWithThreeDiaries()
        val list = fragment.binding.rvListDiary
        // Newest first orders the days newest first and, within 10 Mar, puts Dinner at 20:00
        // before Walk at 9:00.
        assertEquals(listOf("11 Mar 2024", "Coffee", "10 Mar 2024", "Dinner", "Walk"), rows(list))

        fragment.binding.imgFilter.performClick()
        clickInLatestDialog(R.id.cvOldest)

        // Oldest first reverses both levels, the days and the diaries within a day.
        assertEquals(listOf("10 Mar 2024", "Walk", "Dinner", "11 Mar 2024", "Coffee"), rows(list))
        // The choice is stored as isNewest = false, the value the next test presets before
        // starting.
        assertFalse(AppLaunch.prefs().getBoolean("isNewest", true))
    }

    @Test
    fun theStoredOrderIsUsedAtStart() {
        // commit writes synchronously, so the value is stored before the activity starts and reads
        // it.
        AppLaunch.prefs().edit().putBoolean("isNewest", false).commit()
        val fragment = startWithThreeDiaries()
        assertEquals(listOf("10 Mar 2024", "Walk", "Dinner", "11 Mar 2024", "Coffee"), rows(fragment.binding.rvListDiary))
    }

    @Test
    fun searchMatchesTitleOrTextIgnoringCaseHighlightsAndShowsEmptyView() {
        val fragment = startWithThreeDiaries()
        val list = fragment.binding.rvListDiary
        fragment.binding.imgSearch.performClick()
        AppLaunch.idle(500)

        // Upper case still matches "pasta with friends", so only Dinner and its day header remain.
        fragment.binding.edtSearch.setText("FRIENDS")
        AppLaunch.runUntil { rows(list) == listOf("10 Mar 2024", "Dinner") }
        val content = row(list, "Dinner").requireViewById<android.widget.TextView>(R.id.tvContent).text as Spanned
        val marks = content.getSpans(0, content.length, BackgroundColorSpan::class.java)
        // A single BackgroundColorSpan covers the match as it is written in the diary, in lower
        // case.
        assertEquals("friends", content.substring(content.getSpanStart(marks.single()), content.getSpanEnd(marks.single())))

        fragment.binding.edtSearch.setText("cof")
        AppLaunch.runUntil { rows(list) == listOf("11 Mar 2024", "Coffee") }
        assertEquals(View.GONE, fragment.binding.rlEmptyContent.visibility)

        fragment.binding.edtSearch.setText("holiday")
        AppLaunch.runUntil { rows(list).isEmpty() }
        assertEquals(View.VISIBLE, fragment.binding.rlEmptyContent.visibility)
    }

    @Test
    fun aSearchRowShowsOnlyItsOwnTitleAndText() {
        // The second diary's title is set to null, so only its text can match a search.
        seed(diary("Lunch", "soup", 2024, 3, 10, 12), diary("", "beans on toast", 2024, 3, 10, 13).apply { diaryTitle = null })
        val fragment = tab<DiaryFragment>(AppLaunch.startHome().get(), 0)
        val list = fragment.binding.rvListDiary
        fragment.binding.imgSearch.performClick()
        AppLaunch.idle(500)

        fragment.binding.edtSearch.setText("lunch")
        AppLaunch.runUntil { rows(list) == listOf("10 Mar 2024", "Lunch") }
        fragment.binding.edtSearch.setText("beans")
        // Position 1 is the first diary row, after the day header.
        AppLaunch.runUntil { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.tvContent)?.isShown == true }

        val shown = list.findViewHolderForAdapterPosition(1)!!.itemView
        // With no title the title view is GONE, and the content shows only this diary's text.
        assertEquals(View.GONE, shown.requireViewById<View>(R.id.tvTitle).visibility)
        assertEquals("beans on toast", shown.requireViewById<android.widget.TextView>(R.id.tvContent).text.toString())
    }

    @Test
    fun longPressThenCheckedRowsAreDeletedFromRoomAfterConfirming() {
        val fragment = startWithThreeDiaries()
        val list = fragment.binding.rvListDiary

        // A long press starts selection with Dinner; checking Walk then makes two of the three
        // diaries selected.
        row(list, "Dinner").performLongClick()
        AppLaunch.idle(500)
        row(list, "Walk").requireViewById<CheckBox>(R.id.cbSelect).performClick()
        AppLaunch.idle(500)
        assertTrue(fragment.binding.ivDelete.isSelected)
        // Select-all stays off because Coffee is still unchecked.
        assertFalse(fragment.binding.ivSelectAll.isSelected)

        fragment.binding.ivDelete.performClick()
        clickInLatestDialog(R.id.tvDelete)

        // The stored titles are read from the database again, so the deletion must reach Room as
        // well as the list.
        AppLaunch.runUntil { storedTitles() == listOf("Coffee") }
        AppLaunch.runUntil { rows(list) == listOf("11 Mar 2024", "Coffee") }
    }

    @Test
    fun selectAllDeletesEveryDiary() {
        val fragment = startWithThreeDiaries()
        row(fragment.binding.rvListDiary, "Coffee").performLongClick()
        AppLaunch.idle(500)
        fragment.binding.ivSelectAll.performClick()
        AppLaunch.idle(500)
        // Select-all marks all three diaries, including Coffee, which the long press had already
        // checked.
        assertTrue(fragment.binding.ivSelectAll.isSelected)

        fragment.binding.ivDelete.performClick()
        clickInLatestDialog(R.id.tvDelete)

        AppLaunch.runUntil { storedTitles().isEmpty() }
    }
}
