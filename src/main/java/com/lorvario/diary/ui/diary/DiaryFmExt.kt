/*
 * Extension functions on DiaryFragment run the diary list screen: they build the adapter, wire the
 * click, scroll and text listeners, and switch among the normal, search and delete toolbars with
 * slide animations. Entering search or delete mode collapses the MotionLayout mlDiary to its end
 * state, turns off its interaction and the list's nested scrolling, and sets
 * diaryViewModel.isEnableAddListener to false so the scroll and transition listeners stop
 * reacting; the back buttons undo those steps. Selection flags live on diaryViewModel.diaryModels,
 * and onSelectDelete recomputes the select-all and delete icons after each change. Search results
 * come from diaryViewModel.diariesSearch and are swapped back to diaryModels by
 * resetDiariesDefault.
 */
package com.lorvario.diary.ui.diary

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.R
import com.lorvario.diary.ui.diary.adapter.DiaryAdapter
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.hideKeyboard
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import com.lorvario.diary.util.showDialogDiaryFilter
import com.lorvario.diary.util.showDialogRequestDeleteDiary
import com.lorvario.diary.util.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Passing true hides the list and the transition indicator and locks the MotionLayout; passing
 * false shows both and unlocks it again.
 */
fun DiaryFragment.isHideContent(state: Boolean) {
    binding.rvListDiary.visibility = if (state) View.GONE else View.VISIBLE
    binding.rlIndicatorTransition.visibility = if (state) View.GONE else View.VISIBLE
    binding.mlDiary.setInteractionEnabled(!state)
}

fun DiaryFragment.setTextWelcome() {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()

    val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
    val content: String
    // Both ranges include their ends, so hour 12 gives the morning text, 13 and 18 give afternoon,
    // and 19 through 5 fall to the evening text.
    when (hourOfDay) {
        in 6..12 -> {
            content = getString(R.string.text_good_morning)
        }
        in 13..18 -> {
            content = getString(R.string.text_good_afternoon)
        }
        else -> {
            content = getString(R.string.text_good_evening)
        }
    }

    binding.tvGoodMorning.text = content
}

fun DiaryFragment.onObserverViewEmpty(state: Boolean) {
    binding.rvListDiary.visibility = if (state) View.GONE else View.VISIBLE
    // Swipe stays enabled only while the indicator is visible, so once isHideContent(true) has
    // hidden it, an empty-state change cannot unlock the layout.
    binding.mlDiary.setInteractionEnabled(binding.rlIndicatorTransition.visibility == View.VISIBLE)
}

fun DiaryFragment.initDiaryAdapter() {
    // With isDelete true the click only toggled a selection in delete mode, so just the icons are
    // refreshed. Otherwise a diary with an id logs the event, clears the search and opens the
    // editor; a missing diaryContent or diaryIdentity makes return@DiaryAdapter drop the click
    // after the log and clear have already run.
    diaryAdapter = DiaryAdapter(
        this@initDiaryAdapter.glide,
        onClickDiary = { diary, isDelete ->
            if (isDelete) {
                onSelectDelete()
            } else diary.diaryId?.let {
                FirebaseInstance.logEvent("Main_Diary_Clicked")
                clearSearchText()
                navToEditSc(
                    it,
                    diary.diaryContent?.diaryIdentity ?: return@DiaryAdapter
                )
            }
        },
        onLongClickDiary = {
            binding.rvListDiary.clearOnScrollListeners()
            binding.mlDiary.transitionToEnd()
            binding.mlDiary.setInteractionEnabled(false)
            binding.rvListDiary.isNestedScrollingEnabled = false
            diaryViewModel.isEnableAddListener = false
            onLongClickDiary()
        })

    binding.rvListDiary.apply {
        layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        adapter = diaryAdapter
    }
}

/**
 * Long click enters delete mode: the toolbar swap reads the selection state, then the select-all
 * and delete icons are recomputed.
 */
fun DiaryFragment.onLongClickDiary() {
    layoutToolbarListenerWhenBackClick()
    onSelectDelete()
}

/**
 * deleteFlag is a fragment field set only while the normal (1) or search (2) toolbar is visible,
 * so it remembers which toolbar to bring back when delete mode closes and both are hidden.
 */
fun DiaryFragment.layoutToolbarListenerWhenBackClick() {
    lifecycleScope.launch {
        val isSelecting = diaryViewModel.isSelectingDiary()

        if (binding.lnToolbar.isVisible) {
            deleteFlag = 1
        }

        if (binding.lnToolbarSearch.isVisible) {
            deleteFlag = 2
        }

        // Entering from the normal toolbar with isSelecting true: delete slides in and normal
        // slides out, 300 ms later normal and search turn invisible, then the branch below shows
        // the delete toolbar. Leaving with isSelecting false shows normal again and removes
        // delete.
        if (deleteFlag == 1) {
            setAnimToolbar(
                isSelecting,
                binding.lnToolbarDelete,
                binding.lnToolbar
            )
            delay(300L)
            binding.lnToolbar.visibility = if (isSelecting) {
                View.INVISIBLE
            } else View.VISIBLE
            binding.lnToolbarSearch.visibility = View.INVISIBLE
        }

        // Any flag other than 2 ends here, after only the delete toolbar visibility is updated.
        if (deleteFlag != 2) {
            // set delete
            binding.lnToolbarDelete.visibility = if (isSelecting) {
                View.VISIBLE
            } else View.GONE
            return@launch
        }

        // set delete
        setAnimToolbar(
            isSelecting,
            binding.lnToolbarDelete,
            binding.lnToolbarSearch
        )
        // Same sequence as the normal-toolbar case, with the search toolbar taking the place of
        // the normal one.
        delay(300L)
        binding.lnToolbarSearch.visibility = if (isSelecting) {
            View.INVISIBLE
        } else View.VISIBLE
        binding.lnToolbar.visibility = View.INVISIBLE
        // set delete
        binding.lnToolbarDelete.visibility = if (isSelecting) {
            View.VISIBLE
        } else View.GONE
    }
}

fun DiaryFragment.onDeleteListener() {
    binding.imgBackDelete.setPreventDoubleClick {
        binding.ivSelectAll.isSelected = false
        // The selection is cleared before layoutToolbarListenerWhenBackClick so the toolbar swap
        // reads the cleared state and animates back out of delete mode.
        diaryViewModel.resetSelectingDiary()
        diaryAdapter?.isOpenDelete = false
        diaryAdapter?.notifyDataSetChanged()
        layoutToolbarListenerWhenBackClick()
        binding.mlDiary.transitionToStart()
        binding.mlDiary.setInteractionEnabled(true)
        binding.rvListDiary.isNestedScrollingEnabled = true
        diaryViewModel.isEnableAddListener = true
    }

    binding.ivDelete.setPreventDoubleClick {
        // isSelected on the delete icon acts as the enabled flag: onSelectDelete sets it only when
        // at least one user diary is selected, and otherwise the tap does nothing.
        if (binding.ivDelete.isSelected)
            context?.showDialogRequestDeleteDiary {
                diaryViewModel.deleteDiaries {
                    diaryAdapter?.notifyDataSetChanged()
                    // After deletion the data is synced and the icons are recomputed from the
                    // remaining models.
                    mainViewModel.synData()
                    onSelectDelete()
                }
            }
    }
}

fun DiaryFragment.onListener() {
    onDeleteListener()

    onSearchListener()

    // Kept in a fragment field so the transition listener below can attach it again each time the
    // layout reaches its end state.
    scrollListen = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()

            // While dragging, nested scrolling and the MotionLayout swipe are allowed only when
            // item 0 is the first visible one, so the header can expand only from the top of the
            // list. With firstVisiblePos 3 both are switched off.
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (diaryViewModel.isEnableAddListener) {
                        recyclerView.isNestedScrollingEnabled =
                            firstVisiblePos == 0
                        binding.mlDiary.setInteractionEnabled(firstVisiblePos == 0)
                    }
                }
                // On idle the same check runs only while the layout is collapsed at its end state.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (diaryViewModel.isEnableAddListener) {
                        if (binding.mlDiary.currentState == binding.mlDiary.endState) {
                            recyclerView.isNestedScrollingEnabled =
                                firstVisiblePos == 0
                            binding.mlDiary.setInteractionEnabled(firstVisiblePos == 0)
                        }
                    }
                }
            }
        }
    }


    binding.mlDiary.addTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}
        override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}
        // Reaching the end state clears the scroll listeners before adding scrollListen so it is
        // never attached twice; any other state removes them. Nothing changes while search or
        // delete mode has set isEnableAddListener to false.
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            if (diaryViewModel.isEnableAddListener)
                if (currentId == binding.mlDiary.endState) {
                    binding.rvListDiary.clearOnScrollListeners()
                    binding.rvListDiary.addOnScrollListener(scrollListen!!)
                } else binding.rvListDiary.clearOnScrollListeners()
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }
    })

    binding.tvNewDiary.setPreventDoubleClick {
        navToWriteSc()
    }

    binding.rlHowFelling.setPreventDoubleClick {
        navToWriteSc()
    }

    binding.imgFilter.setPreventDoubleClick {
        // send analytic event
        FirebaseInstance.logEvent("Main_Filter_Clicked")
        // The dialog is placed at the filter icon's left and bottom coordinates, and isNewest
        // marks the current choice; each option saves its choice before re-sorting.
        context?.showDialogDiaryFilter(
            binding.imgFilter.left,
            binding.imgFilter.bottom,
            prefUtil.isNewest,
            {
                // send analytic event
                FirebaseInstance.logEvent("DLogFilter_New_Clicked")
                prefUtil.isNewest = true
                onFilterAndSortDiary(true)
            },
            {
                // send analytic event
                FirebaseInstance.logEvent("DLogFilter_Old_Clicked")
                prefUtil.isNewest = false
                onFilterAndSortDiary(false)
            })
    }

    binding.imgSearch.setPreventDoubleClick {
        // send analytic event
        FirebaseInstance.logEvent("Main_Search_Clicked")

        // onListenerSearchClick reads this toggled flag to choose the direction of the toolbar
        // swap.
        diaryViewModel.isSearchClick = !diaryViewModel.isSearchClick
        // disable drop list diary and add listener
        binding.rvListDiary.clearOnScrollListeners()
        binding.mlDiary.transitionToEnd()
        binding.mlDiary.setInteractionEnabled(false)
        binding.rvListDiary.isNestedScrollingEnabled = false
        diaryViewModel.isEnableAddListener = false
        binding.tvNewDiary.gone()
        //set animation search
        onListenerSearchClick()
        // change input resize to area search
        setInputResize(false)

        // Focus and keyboard are requested 200 ms later on the main looper, while
        // onListenerSearchClick is still waiting out its 300 ms before making the search toolbar
        // visible.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // set focus keyboard all input
            binding.edtSearch.showKeyboard()
            binding.edtSearch.requestFocus()
        }, 200)
    }

    binding.ivSelectAll.setPreventDoubleClick {
        // Select-all also flags day-title entries; onSelectDelete leaves them out, so the icons
        // still reflect only user diaries.
        binding.ivSelectAll.isSelected = !binding.ivSelectAll.isSelected
        if (binding.ivSelectAll.isSelected) {
            diaryViewModel.diaryModels.forEach {
                it.isSelected = true
            }
        } else {
            diaryViewModel.diaryModels.forEach {
                it.isSelected = false
            }
        }

        diaryAdapter?.notifyDataSetChanged()
        onSelectDelete()
    }

    binding.ivCrown.setPreventDoubleClick {
        navToIapSc()
    }
}

// entries with id -10 are not user diaries and are left out of the counts
private fun DiaryFragment.onSelectDelete() {
    // With 5 models of which 2 are day titles and 3 are user diaries, 3 selected turns on both
    // select-all and delete; 0 selected turns both off. An empty list gives 0 == 0, so select-all
    // is marked while delete stays off.
    val diaryUsers = diaryViewModel.diaryModels.count {
        it.isSelected && it.diaryId != Constant.ID_DIARY_ITEM_DAY_TITLE
    }
    val diaryAll = diaryViewModel.diaryModels.count {
        it.diaryId != Constant.ID_DIARY_ITEM_DAY_TITLE
    }

    binding.ivSelectAll.isSelected = diaryUsers == diaryAll
    binding.ivDelete.isSelected = diaryUsers > 0
}

fun DiaryFragment.onSearchListener() {
    binding.edtSearch.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The clear button is hidden, but keeps its space, while the field is empty.
            if (s != null)
                binding.imgClear.isInvisible = s.isEmpty()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A non-empty query searches with the saved sort order; the callback shows the results
            // with the keyword and shows the empty view when nothing matched. Clearing the text
            // hides the empty view and restores the full list.
            if (s != null && s.isNotEmpty()) {
                diaryViewModel.diariesSearched(s.toString(), prefUtil.isNewest) {
                    diaryAdapter?.submitList(diaryViewModel.diariesSearch)
                    diaryAdapter?.setKeywordSearch(s.toString())
                    diaryAdapter?.notifyDataSetChanged()
                    // handle if diariesSearch empty show view empty
                    binding.rlEmptyContent.visibility =
                        if (diaryViewModel.diariesSearch.isEmpty())
                            View.VISIBLE
                        else View.GONE
                }
            } else {
                binding.rlEmptyContent.visibility = View.GONE
                resetDiariesDefault()
            }
        }
    })

    // cancel action search
    binding.imgBackSearch.setPreventDoubleClick {
        // hide keyboard
        binding.imgSearch.hideKeyboard()
        // Leaves search by undoing the entry steps of imgSearch: hides the keyboard, swaps the
        // toolbar back, restores the list, expands the layout and turns interaction and listeners
        // back on.
        binding.rlEmptyContent.gone()

        // back to default
        diaryViewModel.isSearchClick = false
        // will set to default view
        onListenerSearchClick()
        // will set data listDiary default and remove listener
        resetDiariesDefault()
        // will remove clear on scroll and scroll to top
        binding.mlDiary.transitionToStart()
        binding.mlDiary.setInteractionEnabled(true)
        binding.rvListDiary.isNestedScrollingEnabled = true
        diaryViewModel.isEnableAddListener = true
        // change input resize to area search
        setInputResize(true)
        // will clear focus
        binding.edtSearch.clearFocus()

        binding.tvNewDiary.show()
    }

    binding.imgClear.setPreventDoubleClick {
        clearSearchText()
    }
}

/**
 * true selects ADJUST_RESIZE for normal use; false selects ADJUST_PAN, which is used while the
 * search field is open.
 */
fun DiaryFragment.setInputResize(state: Boolean) {
    if (state) activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    else activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

/**
 * Shows the full diaryModels list again and empties both the keyword and the text field.
 */
fun DiaryFragment.resetDiariesDefault() {
    diaryAdapter?.submitList(diaryViewModel.diaryModels)
    clearSearchText()
    diaryAdapter?.notifyDataSetChanged()
}

fun DiaryFragment.clearSearchText() {
    diaryAdapter?.setKeywordSearch("")
    binding.edtSearch.text?.clear()
}

/**
 * Entering search slides the search toolbar in over the normal one, and after 300 ms hides normal
 * and shows search; leaving reverses this and sets search to GONE rather than INVISIBLE.
 */
fun DiaryFragment.onListenerSearchClick() {
    lifecycleScope.launch {
        val isSearching = diaryViewModel.isSearchClick

        setAnimToolbar(
            isSearching,
            binding.lnToolbarSearch,
            binding.lnToolbar
        )
        delay(300L)
        binding.lnToolbar.visibility = if (isSearching) {
            View.INVISIBLE
        } else View.VISIBLE
        binding.lnToolbarSearch.visibility =
            if (!isSearching) {
                View.GONE
            } else View.VISIBLE
    }
}

/**
 * true loads the slide-in-from-right and slide-out-left pair for entering a mode; false loads the
 * left-to-right pair for going back. This only assigns the animations, and callers change
 * visibility 300 ms later.
 */
fun DiaryFragment.setAnimToolbar(
    state: Boolean,
    layoutIn: ViewGroup,
    layoutOut: View
) {

    val animationIn: Animation
    val animationOut: Animation

    if (state) {
        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
    } else {
        animationOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_left_to_right)
        animationIn = AnimationUtils.loadAnimation(context, R.anim.slide_left_to_right)
    }

    layoutIn.animation = animationIn
    layoutOut.animation = animationOut
}

fun DiaryFragment.onFilterAndSortDiary(isDescending: Boolean) {
    // Returns without re-sorting if mainViewModel has not yet published a diary state.
    val diaryState = mainViewModel.diaryState.value ?: return
    diaryViewModel.synListDiary(diaryState, isDescending) {
        diaryAdapter?.submitList(diaryViewModel.diaryModels)
        diaryAdapter?.notifyDataSetChanged()
    }
}
