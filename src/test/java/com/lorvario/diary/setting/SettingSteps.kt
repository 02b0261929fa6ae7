package com.lorvario.diary.setting

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.ui.MainActivity
import com.lorvario.diary.ui.home.HomeFragment
import com.lorvario.diary.ui.setting.SettingFragment
import org.robolectric.shadows.ShadowDialog

/** Steps a user takes on the setting tab, shared by the tests of this package. */
object SettingSteps {

    /** Starts the app as a returning user and opens the setting tab. */
    fun openSettings(): MainActivity {
        val activity = AppLaunch.startHome().get()
        click(activity.findViewById<View>(R.id.tabSetting)!!)
        AppLaunch.idle(500)
        return activity
    }

    fun settingFragment(activity: MainActivity): SettingFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        return host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().first().settingFm!!
    }

    /** Goes to the diary tab and taps "new diary", then waits for the write screen. */
    fun openWriteScreen(activity: MainActivity) {
        click(activity.findViewById<View>(R.id.tabDiary)!!)
        click(activity.findViewById<View>(R.id.tvNewDiary)!!)
        AppLaunch.runUntil { AppLaunch.closeAd(); AppLaunch.destination(activity) == R.id.writeDiaryFragment }
        AppLaunch.idle(1000)
    }

    /** The write screen's mood picker list, if its dialog is showing. */
    fun shownMoodPicker(): RecyclerView? = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
        .firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.rvMood) }

    fun click(view: View) {
        AppLaunch.idle(600)
        view.performClick()
        AppLaunch.idle()
    }
}
