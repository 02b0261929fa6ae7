/*
 * Drives HomeFragment's bottom tab bar. A click listener sets currentTab and calls
 * onSubscribeCurrentTab, which runs in a main-thread coroutine: it logs an event, restyles the tab
 * icons and labels, and swaps the visible child fragment. Each child fragment is tagged with its
 * tab number as a string, so it is added once and later shown or hidden by looking up that tag.
 * oldTab records the tab on screen, and both the animation and the fragment swap compare against
 * it. countActiveDay separately keeps an active-day count and a daily streak in prefUtil.
 */
package com.lorvario.diary.ui.home

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.lorvario.diary.R
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.formatTimeToDay
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.setTransitionActiveAnim
import com.lorvario.diary.util.setTransitionInactiveAnim
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Repeated calls on one day change nothing after the first, because activeDays then equals today.
 * Example: activeDays holds yesterday and countStreakDay is 3; the streak becomes 4, activeDays
 * becomes today and countActiveDay rises by one. If activeDays holds an older day, the streak is
 * set to 0, not 1.
 */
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
    if (today != prefUtil.activeDays) {
        prefUtil.activeDays = today
        prefUtil.countActiveDay = prefUtil.countActiveDay + 1
    }
}

// Each tab maps to its icon (index 0) and its label (index 1).
fun HomeFragment.initListViewInTab() {
    listViewInHomeFm[HomeFragment.TAB_DIARY] = mutableListOf(binding.imgTabDiary, binding.tvDiaries)
    listViewInHomeFm[HomeFragment.TAB_CALENDAR] = mutableListOf(binding.imgTabCalendar, binding.tvCalendar)
    listViewInHomeFm[HomeFragment.TAB_STATISTICAL] = mutableListOf(binding.imgTabStatistical, binding.tvStatistic)
    listViewInHomeFm[HomeFragment.TAB_SETTING] = mutableListOf(binding.imgTabSetting, binding.tvSetting)
}

fun HomeFragment.onSubscribeCurrentTab() {
    when (currentTab) {
        HomeFragment.TAB_DIARY -> {
            lifecycleScope.launch(Dispatchers.Main) {
                FirebaseInstance.logEvent("Main_Show")
                // tabSelected must run before displayFragment. Its animation compares oldTab with
                // currentTab, and displayFragment updates oldTab, so the other order would skip
                // the animation. tabSelected also suspends during the animation delay, so the
                // fragment swap waits for it.
                tabSelected(HomeFragment.TAB_DIARY)
                tabNotSelected(HomeFragment.TAB_DIARY)
                displayFragment(HomeFragment.TAB_DIARY)
            }
        }

        HomeFragment.TAB_CALENDAR -> {
            lifecycleScope.launch(Dispatchers.Main) {
                FirebaseInstance.logEvent("Calendar_Show")
                tabSelected(HomeFragment.TAB_CALENDAR)
                tabNotSelected(HomeFragment.TAB_CALENDAR)
                displayFragment(HomeFragment.TAB_CALENDAR)
            }
        }

        HomeFragment.TAB_STATISTICAL -> {
            lifecycleScope.launch(Dispatchers.Main) {
                FirebaseInstance.logEvent("Statistical_Show")
                tabSelected(HomeFragment.TAB_STATISTICAL)
                tabNotSelected(HomeFragment.TAB_STATISTICAL)
                displayFragment(HomeFragment.TAB_STATISTICAL)
            }
        }

        HomeFragment.TAB_SETTING -> {
            lifecycleScope.launch(Dispatchers.Main) {
                FirebaseInstance.logEvent("Setting_Show")
                tabSelected(HomeFragment.TAB_SETTING)
                tabNotSelected(HomeFragment.TAB_SETTING)
                displayFragment(HomeFragment.TAB_SETTING)
            }
        }

    }
}

fun HomeFragment.displayFragment(tab: Int) {
    val fm = childFragmentManager
    handleShowFm(tab, fm)
}

fun HomeFragment.handleShowFm(index: Int, fm: FragmentManager) {
    // Tapping the tab already on screen does nothing. The old fragment is hidden before oldTab
    // changes because hideFm finds it by oldTab's tag.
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
    // Reuses the fragment already added under this tab's tag if it is hidden. Otherwise it adds
    // one through the handleShowFm overload that takes the FragmentManager first.
    val prevFm = fm.findFragmentByTag(index.toString())
    if (prevFm != null && prevFm.isHidden && prevFm.isAdded) {
        showPrevFm(fm, prevFm)
    } else {
        handleShowFm(fm, index)
    }
}

/**
 * commitAllowingStateLoss does not throw after the fragment manager's state is saved, but the
 * change may then be lost on restore.
 */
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
    // Any index other than calendar, statistical or setting falls back to the diary fragment.
    when (index) {
        HomeFragment.TAB_CALENDAR -> {
            showNewFm(fm, HomeFragment.TAB_CALENDAR, calendarFm)
        }

        HomeFragment.TAB_STATISTICAL -> {
            showNewFm(fm, HomeFragment.TAB_STATISTICAL, statisticalFm)
        }

        HomeFragment.TAB_SETTING -> {
            showNewFm(fm, HomeFragment.TAB_SETTING, settingFm)
        }

        else -> {
            showNewFm(fm, HomeFragment.TAB_DIARY, diaryFm)
        }
    }
}

fun HomeFragment.showNewFm(
    fragmentManager: FragmentManager,
    tab: Int,
    fragment: Fragment?
) {
    val transaction = fragmentManager.beginTransaction()
    fragment?.let {
        // showFm and hideFm later look the fragment up by this tab.toString() tag. When fragment
        // is null, nothing is added but the transaction is still committed.
        transaction.add(binding.fmContainer.id, it, tab.toString())
        transaction.show(it)
    }
    transaction.setReorderingAllowed(true)
    transaction.addToBackStack(null)
    transaction.commitAllowingStateLoss()
}

/**
 * Does nothing if no fragment carries this tab's tag.
 */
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
    // Each click stores the tab before onSubscribeCurrentTab reads currentTab. The diary tab is
    // the only one that logs no click event.
    binding.tabDiary.setPreventDoubleClick {
        currentTab = HomeFragment.TAB_DIARY
        onSubscribeCurrentTab()
    }

    binding.tabCalendar.setPreventDoubleClick {
        FirebaseInstance.logEvent("Main_Calendar_Clicked")
        currentTab = HomeFragment.TAB_CALENDAR
        onSubscribeCurrentTab()
    }

    binding.tabStatistical.setPreventDoubleClick {
        FirebaseInstance.logEvent("Main_Statitical_Clicked")
        currentTab = HomeFragment.TAB_STATISTICAL
        onSubscribeCurrentTab()

    }

    binding.tabSetting.setPreventDoubleClick {
        FirebaseInstance.logEvent("Main_Setting_Clicked")
        currentTab = HomeFragment.TAB_SETTING
        onSubscribeCurrentTab()

    }
    // If the fragment is detached, activity is null and back does nothing here.
    onSubscribeSystemBack { activity?.finish() }
}

@SuppressLint("ResourceType")
fun HomeFragment.tabNotSelected(index: Int) {
    // Clears the selection on every tab except index. A label is restyled only when the second
    // view is a TextView.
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
    // An index missing from listViewInHomeFm is skipped, although the animation has already run.
    listViewInHomeFm[index]?.run {
        this[0].isSelected = true
        if (this[1] is TextView) {
            (this[1] as TextView).setTextAppearance(R.style.style_tv_selected_bot_nav)
        }
    }
}

suspend fun HomeFragment.setAnimationToCurrentTab() {
    // Animates the old tab's label out and waits DURATION_TRANSACTION_TAB before animating the new
    // label in. The wait happens only when oldTab has an entry in the map.
    if (oldTab == currentTab) return
    listViewInHomeFm.forEach {
        if (it.key == oldTab) {
            setTransitionInactiveAnim(it.value[1])
            delay(Constant.DURATION_TRANSACTION_TAB)
        }
    }
    listViewInHomeFm.forEach {
        if (it.key == currentTab) {
            setTransitionActiveAnim(it.value[1])
        }
    }

}
