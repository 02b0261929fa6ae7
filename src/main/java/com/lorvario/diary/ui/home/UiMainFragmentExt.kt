package com.lorvario.diary.ui.home

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.lorvario.diary.R
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.formatTimeToDay
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.setTransitionActiveAnim
import com.lorvario.diary.util.setTransitionInactiveAnim
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun HomeFragment.countActiveDay() {
    val today = formatTimeToDay(System.currentTimeMillis())
    val yesterday = Calendar.getInstance()
    yesterday.add(Calendar.DAY_OF_MONTH, -1)
    // Check yesterday before activeDays is overwritten below; once it holds today, this match can
    // never succeed. The streak grows only when the last recorded active day was yesterday; any
    // other earlier day means days were missed, and the streak starts again.
    if (formatTimeToDay(yesterday.timeInMillis) == prefUtil.activeDays) {
        prefUtil.countStreakDay = prefUtil.countStreakDay + 1
    } else if (today != prefUtil.activeDays) {
        prefUtil.countStreakDay = 0
    }
    // A second call on the same day changes nothing, because activeDays already equals today.
    if (today != prefUtil.activeDays) {
        prefUtil.activeDays = today
        prefUtil.countActiveDay = prefUtil.countActiveDay + 1
    }
}

// Each tab maps to its icon (index 0) and its label (index 1).
fun HomeFragment.initListViewInTab() {
    // Keys 0 to 3 must match the currentTab values and the fragment tags.
    listViewInHomeFm[0] = mutableListOf(binding.imgTabDiary, binding.tvDiaries)
    listViewInHomeFm[1] = mutableListOf(binding.imgTabCalendar, binding.tvCalendar)
    listViewInHomeFm[2] = mutableListOf(binding.imgTabStatistical, binding.tvStatistic)
    listViewInHomeFm[3] = mutableListOf(binding.imgTabSetting, binding.tvSetting)
}

fun HomeFragment.onSubscribeCurrentTab() {
    when (currentTab) {
        0 -> {
            lifecycleScope.launch(Dispatchers.Main) {
                FirebaseInstance.logEvent("Main_Show")
                // tabSelected must run before displayFragment, which overwrites oldTab; the
                // animation reads oldTab as the previous tab.
                tabSelected(0)
                tabNotSelected(0)
                displayFragment(0)
            }
        }

        1 -> {
            lifecycleScope.launch(Dispatchers.Main) {
                FirebaseInstance.logEvent("Calendar_Show")
                tabSelected(1)
                tabNotSelected(1)
                displayFragment(1)
            }
        }

        2 -> {
            lifecycleScope.launch(Dispatchers.Main) {
                FirebaseInstance.logEvent("Statistical_Show")
                tabSelected(2)
                tabNotSelected(2)
                displayFragment(2)
            }
        }

        3 -> {
            lifecycleScope.launch(Dispatchers.Main) {
                FirebaseInstance.logEvent("Setting_Show")
                tabSelected(3)
                tabNotSelected(3)
                displayFragment(3)
            }
        }

    }
}

fun HomeFragment.displayFragment(tab: Int) {
    val fm = childFragmentManager
    handleShowFm(tab, fm)
}

fun HomeFragment.handleShowFm(index: Int, fm: FragmentManager) {
    // Reselecting the current tab starts no transaction. oldTab is set before showFm, so the next
    // switch hides this tab.
    if (oldTab != index) {
        hideFm(fm, oldTab)
        oldTab = index
        showFm(fm, index)
    }
}

fun HomeFragment.showFm(
    fm: FragmentManager,
    index: Int
) {
    // Fragments are tagged with their tab index as a string, the same tag hideFm looks up, so a
    // fragment is added once and then shown or hidden.
    val prevFm = fm.findFragmentByTag(index.toString())
    if (prevFm != null && prevFm.isHidden && prevFm.isAdded) {
        showPrevFm(fm, prevFm)
    } else {
        handleShowFm(fm, index)
    }
}

fun showPrevFm(fm: FragmentManager, prevFm: Fragment?) {
    if (prevFm != null) {
        val transaction = fm.beginTransaction()
        transaction.show(prevFm)
        transaction.setReorderingAllowed(true)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }
}

fun HomeFragment.handleShowFm(fm: FragmentManager, index: Int) {
    when (index) {
        1 -> {
            showNewFm(fm, 1, calendarFm)
        }

        2 -> {
            showNewFm(fm, 2, statisticalFm)
        }

        3 -> {
            showNewFm(fm, 3, settingFm)
        }

        else -> {
            showNewFm(fm, 0, diaryFm)
        }
    }
}

fun HomeFragment.showNewFm(
    fragmentManager: FragmentManager,
    tab: Int,
    fm: Fragment?
) {
    val transaction = fragmentManager.beginTransaction()
    // With a null fragment, an empty transaction is still committed and pushed to the back stack.
    fm?.let {
        transaction.add(binding.fmContainer.id, it, tab.toString())
        transaction.show(it)
    }
    transaction.setReorderingAllowed(true)
    transaction.addToBackStack(null)
    transaction.commitAllowingStateLoss()
}

private fun hideFm(fm: FragmentManager, type: Int) {
    fm.findFragmentByTag(type.toString())?.let {
        val transaction = fm.beginTransaction()
        transaction.hide(it)
        transaction.setReorderingAllowed(true)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }
}

fun HomeFragment.onListener() {
    binding.tabDiary.setPreventDoubleClick {
        currentTab = 0
        onSubscribeCurrentTab()
    }

    binding.tabCalendar.setPreventDoubleClick {
        FirebaseInstance.logEvent("Main_Calendar_Clicked")
        currentTab = 1
        onSubscribeCurrentTab()
    }

    binding.tabStatistical.setPreventDoubleClick {
        FirebaseInstance.logEvent("Main_Statitical_Clicked")
        currentTab = 2
        onSubscribeCurrentTab()

    }

    binding.tabSetting.setPreventDoubleClick {
        FirebaseInstance.logEvent("Main_Setting_Clicked")
        currentTab = 3
        onSubscribeCurrentTab()

    }
    onSubscribeSystemBack { activity?.finish() }
}

@SuppressLint("ResourceType")
fun HomeFragment.tabNotSelected(index: Int) {
    listViewInHomeFm.forEach {
        if (it.key != index) {
            it.value[0].isSelected = false
            if (it.value[1] is TextView) {
                (it.value[1] as TextView).setTextAppearance(R.style.style_tv_not_selected_bot_nav)
            }
        }
    }
}

@SuppressLint("ResourceType")
suspend fun HomeFragment.tabSelected(index: Int) {
    setAnimationToCurrentTab()
    listViewInHomeFm[index]?.run {
        this[0].isSelected = true
        if (this[1] is TextView) {
            (this[1] as TextView).setTextAppearance(R.style.style_tv_selected_bot_nav)
        }
    }
}

suspend fun HomeFragment.setAnimationToCurrentTab() {
    // No animation when reselecting the current tab.
    if (oldTab == currentTab) return
    listViewInHomeFm.forEach {
        if (it.key == oldTab) {
            setTransitionInactiveAnim(it.value[1])
            // Lets the old tab's inactive animation run for 200 ms before the new tab's active
            // animation starts.
            delay(200)
        }
    }
    listViewInHomeFm.forEach {
        if (it.key == currentTab) {
            setTransitionActiveAnim(it.value[1])
        }
    }

}
