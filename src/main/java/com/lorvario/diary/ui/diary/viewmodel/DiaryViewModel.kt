/*
 * Keeps the diary list and the search results as flat lists in which each day's entries come right
 * after a header Diary whose id is Constant.ID_DIARY_ITEM_DAY_TITLE. synListDiary rebuilds the
 * main list from a list it is given. diariesSearched filters that main list and rebuilds the
 * search list in the same grouped form, and both go through sortDiaryByOrder. The isSelected flag
 * on each item drives deleteDiaries, resetSelectingDiary and isSelectingDiary.
 */
package com.lorvario.diary.ui.diary.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContentType
import com.lorvario.diary.repository.DiaryRepository
import com.lorvario.diary.util.Constant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DiaryViewModel @Inject constructor(
    private val diaryRepository: DiaryRepository
) : ViewModel() {

    // diary
    private val _diaryModels: MutableList<Diary> = ArrayList()
    val diaryModels: List<Diary> = _diaryModels

    // diary search
    private val _diariesSearch: MutableList<Diary> = ArrayList()
    val diariesSearch: List<Diary> = _diariesSearch


    var isSearchClick: Boolean = false

    /**
     * An item matches when its title, or the text of any EDITTEXT body item, contains the keyword
     * ignoring case, so "Rain" matches the title "rainy walk". A null title or text never matches.
     */
    fun diariesSearched(keyword: String, isDescending: Boolean, onCompleted: () -> Unit) {
        val diariesFilter = _diaryModels.filter {
            it.diaryTitle?.lowercase()?.contains(keyword.lowercase()) == true ||
                    it.diaryContent?.bodyItems?.any {
                        it.diaryContentType == DiaryContentType.EDITTEXT &&
                                it.diaryText?.text?.lowercase()?.contains(keyword.lowercase()) == true
                    } == true

        }

        // The old results are cleared before the new groups are appended, so a new search replaces
        // the previous one.
        _diariesSearch.clear()
        viewModelScope.launch {
            val diariesMap = sortDiaryByOrder(diariesFilter, isDescending)
            diariesMap.forEach { diaries ->
                val list = diaries.value.map { it.copy() }.toMutableList()
                // Header entry (id -10) placed before each day group
                list.add(
                    0,
                    Diary(
                        diaryTimeCreated = diaries.value.firstOrNull()?.diaryTimeCreated,
                        diaryId = Constant.ID_DIARY_ITEM_DAY_TITLE
                    )
                )
                _diariesSearch.addAll(list)
            }

        }
        onCompleted()
    }

    /**
     * This is recomputed from the current main list on every read.
     */
    private val diariesSelecting: List<Diary>
        get() = _diaryModels.filter {
            it.isSelected
        }

    fun deleteDiaries(onCompleted: () -> Unit) {
        viewModelScope.launch {
            // The selection is read once, so the same items are deleted in the repository and then
            // removed from the list.
            val toDeleteList = diariesSelecting
            diaryRepository.deleteDiaries(toDeleteList)
            _diaryModels.removeAll(toDeleteList)
            onCompleted()
        }
    }

    fun resetSelectingDiary() {
        _diaryModels.forEach {
            it.isSelected = false
        }
    }

    fun isSelectingDiary(): Boolean {
        return _diaryModels.any {
            it.isSelected
        }
    }

    fun synListDiary(cacheDiaryList: List<Diary>, isDescending: Boolean = true, onCompleted: () -> Unit) {
        // The main list is cleared right away and is filled only when the launched block runs.
        _diaryModels.clear()
        viewModelScope.launch {
            val diariesMap = sortDiaryByOrder(cacheDiaryList, isDescending)
            diariesMap.forEach { diaries ->
                val list = diaries.value.map { it.copy() }.toMutableList()
                // Header entry (id -10) placed before each day group
                list.add(
                    0,
                    Diary(
                        diaryTimeCreated = diaries.value.firstOrNull()?.diaryTimeCreated,
                        diaryId = Constant.ID_DIARY_ITEM_DAY_TITLE
                    )
                )

                _diaryModels.addAll(list)
            }
            // Callers get onCompleted on the main thread after the whole list has been rebuilt.
            withContext(Dispatchers.Main) {
                onCompleted()
            }
        }
    }

    fun sortDiaryByPinned() {
        // Sorting on the Boolean puts pinned items first, and the stable sort keeps the earlier
        // order within the pinned and the unpinned items.
        val listSorted =  _diaryModels.sortedByDescending { it.isPinned }
        _diaryModels.clear()
        _diaryModels.addAll(listSorted)
    }

    /**
     * Groups items by their dayFormatCreated string, in a LinkedHashMap that keeps the order in
     * which each day first appears. For example, Mon 08:00, Mon 20:00 and Tue 09:00 sorted
     * descending give Tue [09:00] and then Mon [20:00, 08:00]. Sorted ascending, they give Mon
     * [08:00, 20:00] and then Tue [09:00].
     */
    private fun sortDiaryByOrder(
        diaryList: List<Diary>,
        isDescending: Boolean = true
    ): Map<String, List<Diary>> {
        val diaryGroups = LinkedHashMap<String, MutableList<Diary>>()
        if (isDescending) {
            for (diary in diaryList.sortedByDescending { it.diaryTimeCreated }) {
                val day = diary.dayFormatCreated
                // A day's list is created only the first time that day appears.
                if (!diaryGroups.containsKey(day)) {
                    diaryGroups[day] = ArrayList()
                }
                diaryGroups[day]?.add(diary)
            }
        }else {
            for (diary in diaryList.sortedBy { it.diaryTimeCreated }) {
                val day = diary.dayFormatCreated
                if (!diaryGroups.containsKey(day)) {
                    diaryGroups[day] = ArrayList()
                }
                diaryGroups[day]?.add(diary)
            }
        }

        return diaryGroups
    }

    var isEnableAddListener: Boolean = true
}
