package com.lorvario.diary.ui.calendar.viewmodel

import androidx.lifecycle.ViewModel
import com.lorvario.diary.model.diary.Diary
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalendarViewModel @Inject constructor() : ViewModel() {

    private val _diaries = arrayListOf<Diary>()

    private val _diariesByDate = arrayListOf<Diary>()
    val diariesByDate: List<Diary> get() = _diariesByDate

    fun setDiaries(diaries: List<Diary>) {
        _diaries.clear()
        _diaries.addAll(diaries)
    }

    /**
     * Rebuilds diariesByDate with the diaries whose dayFormatCreated equals date as an exact
     * string, newest first. If none match, it is left empty.
     */
    fun getDiariesByDate(date: String) {
        _diariesByDate.clear()
        _diariesByDate.addAll(_diaries.filter { it.dayFormatCreated == date }
            .sortedByDescending { it.diaryTimeCreated })
    }
}
