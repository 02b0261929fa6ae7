/*
 * Extension functions that wire up CalendarFragment: they load the diaries for the chosen day,
 * show the list or the empty placeholder, react to date picks and diary taps, and link list
 * scrolling to the collapsing MotionLayout calendar. getCurrentDay sets currentDay and
 * daySelected, which initDiariesCurrentDay and the new-diary button then use. currentDay holds a
 * formatted day string, while daySelected holds milliseconds for the same day. The date listener
 * keeps both in step.
 */
package com.lorvario.diary.ui.calendar

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.databinding.FragmentCalendarBinding
import com.lorvario.diary.ui.calendar.adapter.DiaryCalendarAdapter
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.convertToMillisFromDay
import com.lorvario.diary.util.formatTimeToDay
import com.lorvario.diary.util.setPreventDoubleClick

fun CalendarFragment.initDiariesCurrentDay(){
    // The view model fills diariesByDate synchronously here, and the next line reads it at once.
    calendarViewModel.getDiariesByDate(currentDay)
    diaryCalendarAdapter?.submitList(calendarViewModel.diariesByDate)
    // Forces a full redraw even if submitList sees the same list instance and skips the diff.
    diaryCalendarAdapter?.notifyDataSetChanged()
}

fun CalendarFragment.onEmptyDiariesListener(){
    binding.rlEmptyContent.visibility =
        if (calendarViewModel.diariesByDate.isEmpty()) View.VISIBLE else View.INVISIBLE
    binding.rvDiaries.visibility =
        if (calendarViewModel.diariesByDate.isEmpty()) View.GONE else View.VISIBLE
}

fun CalendarFragment.getCurrentDay() {
    // The CalendarView's date is epoch milliseconds; currentDay keeps it as a day string, while
    // daySelected keeps the raw millis.
    currentDay = binding.calendarView.date.formatTimeToDay()
    daySelected = binding.calendarView.date
}

fun CalendarFragment.initAdapter() {
    // Taps on diaries with no id are ignored, and so are taps on diaries with no content; both the
    // id and the content identity are needed to open the editor.
    diaryCalendarAdapter = DiaryCalendarAdapter(glide, onDiaryClick = {
        if (it.diaryId == null) return@DiaryCalendarAdapter
        FirebaseInstance.logEvent("Calendar_Diary_Clicked")
        it.diaryContent?.let { content -> navToEditSc.invoke(it.diaryId!!, content.diaryIdentity) }
    })
    binding.rvDiaries.apply {
        layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        adapter = diaryCalendarAdapter
    }
}

fun CalendarFragment.onListener() {
    scrollListen = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager: LinearLayoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            val currentItemPos = layoutManager.findFirstVisibleItemPosition()

            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // Nested scrolling and the MotionLayout gesture stay on only while item 0 is
                    // the first visible row, so dragging the list collapses or expands the
                    // calendar only when it is scrolled to the top. With item 3 at the top, both
                    // are off and the drag just scrolls the list.
                    recyclerView.isNestedScrollingEnabled = currentItemPos == 0
                    binding.mlCalendar.isInteractionEnabled = currentItemPos == 0
                }

                RecyclerView.SCROLL_STATE_IDLE -> {
                    // At idle the flags are updated only in the collapsed end state; in other
                    // states the listener is not attached anyway.
                    if (binding.mlCalendar.currentState == binding.mlCalendar.endState) {
                        recyclerView.isNestedScrollingEnabled = currentItemPos == 0
                        binding.mlCalendar.isInteractionEnabled = currentItemPos == 0
                    }
                }
            }
        }
    }

    binding.mlCalendar.addTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // The scroll listener is attached only once the calendar has fully collapsed; clearing
            // first avoids adding the same listener twice after repeated transitions.
            if (currentId == binding.mlCalendar.endState) {
                binding.rvDiaries.clearOnScrollListeners()
                binding.rvDiaries.addOnScrollListener(scrollListen!!)
            } else {
                // Away from the end state no listener remains, so scrolling cannot disable the
                // MotionLayout gesture while the calendar is expanded.
                binding.rvDiaries.clearOnScrollListeners()
            }
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }
    })

    // CalendarView reports month zero-based, so March arrives as 2.
    binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
        val pickedDay = formatTimeToDay(year, month, dayOfMonth)
        // Kept as the current day, so a later reload of the diaries lists the picked day.
        currentDay = pickedDay
        // Turned back into millis so daySelected matches the picked day, not the calendar's
        // initial date.
        daySelected = pickedDay.convertToMillisFromDay()
        calendarViewModel.getDiariesByDate(pickedDay)
        onEmptyDiariesListener()
        // Clearing the pool makes the list build fresh views for the new day's items instead of
        // reusing cached ones.
        binding.rvDiaries.recycledViewPool.clear()
        diaryCalendarAdapter?.notifyDataSetChanged()
    }

    binding.rlNewDiary.setPreventDoubleClick {
        // The new diary is created for the day last picked, or for the calendar's starting date if
        // none was picked.
        navToNewDiary.invoke(daySelected)
    }
}
