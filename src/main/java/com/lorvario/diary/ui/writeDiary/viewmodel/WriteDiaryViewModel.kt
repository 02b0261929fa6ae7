/*
 * Holds the diary being written or edited and runs repository calls for it in viewModelScope
 * coroutines. The overloads that take onCompleted work on the mutable diary property, do nothing
 * when it is null, and run the callback on the Main dispatcher once the repository call returns.
 * The overloads that take a Diary work on the argument and give no completion signal. getDiary
 * publishes what it loads through diaryEditedState and never assigns the diary property.
 */
package com.lorvario.diary.ui.writeDiary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContent
import com.lorvario.diary.model.diary.DiaryStyle
import com.lorvario.diary.repository.DiaryRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class WriteDiaryViewModel @Inject constructor(private val diaryRepository: DiaryRepository) :
    ViewModel() {
    /**
     * Set from inside viewModelScope, which runs on the main thread by default, so assigning value
     * directly is allowed; observers may receive null.
     */
    private val _diaryEditedState = MutableLiveData<Diary?>()
    val diaryEditedState: LiveData<Diary?> = _diaryEditedState

    // New entry starts with default style and empty content
    var diary: Diary? = Diary(
        diaryStyle = DiaryStyle(),
        diaryContent = DiaryContent(),
    )
    var defaultDiary: Diary? = null

    fun updateDiary(onCompleted: () -> Unit) {
        viewModelScope.launch {
            // When diary is null the coroutine ends here and onCompleted is never called;
            // deleteDiary and saveDiary do the same.
            val updatedDiary = diary ?: return@launch
            diaryRepository.updateDiary(updatedDiary)
            withContext(Dispatchers.Main) {
                onCompleted()
            }
        }
    }

    /**
     * A null argument still launches a coroutine, which then does nothing.
     */
    fun updateDiary(diary: Diary?) {
        viewModelScope.launch {
            if (diary != null) {
                diaryRepository.updateDiary(diary)
            }
        }
    }

    fun getDiary(id: Long, identity: String) {
        viewModelScope.launch {
            _diaryEditedState.value = diaryRepository.getDiary(id, identity)
        }
    }

    fun getDiary(id: Long) {
        viewModelScope.launch {
            _diaryEditedState.value = diaryRepository.getDiary(id)
        }
    }

    fun deleteDiary(onCompleted: () -> Unit) {
        viewModelScope.launch {
            val deletedDiary = diary ?: return@launch
            diaryRepository.deleteDiary(deletedDiary)
            withContext(Dispatchers.Main) {
                onCompleted()
            }
        }
    }

    fun deleteDiary(diary: Diary?) {
        viewModelScope.launch {
            if (diary != null) {
                diaryRepository.deleteDiary(diary)
            }
        }
    }

    fun saveDiary(onCompleted: () -> Unit) {
        viewModelScope.launch {
            val newDiary = diary ?: return@launch
            val id = diaryRepository.insertDiary(newDiary)
            withContext(Dispatchers.Main) {
                // The id returned by insertDiary is written onto the same object, so the instance
                // held in diary now carries the stored id.
                newDiary.diaryId = id
                onCompleted()
            }
        }
    }
}
