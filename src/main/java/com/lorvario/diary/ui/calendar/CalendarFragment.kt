/*
 * Shows the diaries for one day. Each time the shared diary state emits, the full list goes to the
 * calendar view model, is filtered by `currentDay`, and the empty-state and current-day views are
 * refreshed. Navigation is supplied from outside as callbacks through `newInstance`.
 */
package com.lorvario.diary.ui.calendar

import com.lorvario.diary.base.BaseFragment
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.databinding.FragmentCalendarBinding
import com.lorvario.diary.ui.calendar.adapter.DiaryCalendarAdapter
import com.lorvario.diary.ui.calendar.viewmodel.CalendarViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CalendarFragment : Hilt_CalendarFragment<FragmentCalendarBinding>(FragmentCalendarBinding::inflate) {

  val calendarViewModel : CalendarViewModel by viewModels()

  /**
   * These default to no-op lambdas, so an instance not built through `newInstance` navigates
   * nowhere.
   */
  var navToEditSc : (Long, String) -> Unit = {_, _ ->}
  var navToNewDiary : (Long) -> Unit = {_ ->}

  var currentDay = ""
  var diaryCalendarAdapter : DiaryCalendarAdapter? = null
  var scrollListen : RecyclerView.OnScrollListener? = null

  override fun init(view: View) {
    getCurrentDay()
    initAdapter()
    onListener()
  }

  override fun onSubscribeObserver(view: View) {
    mainViewModel.diaryState.observe(viewLifecycleOwner) {
      // The `!!` throws if `diaryState` ever emits null.
      calendarViewModel.setDiaries(it!!)
      // The filter must run after `setDiaries` so it uses the list just received.
      calendarViewModel.getDiariesByDate(currentDay)
      onEmptyDiariesListener()
      initDiariesCurrentDay()
    }
  }

  var daySelected : Long = 0L

  companion object {
    /**
     * The callbacks are plain properties, not arguments, so they are not kept when the system
     * recreates the fragment.
     */
    fun newInstance(navToEditSc : (Long,String) -> Unit, navToNewDiary : (Long) -> Unit) : CalendarFragment {
      return CalendarFragment().apply {
        this.navToEditSc = navToEditSc
        this.navToNewDiary = navToNewDiary
      }
    }
  }
}
