package com.lorvario.diary.lock

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.adsConfig.AdsConstants
import com.lorvario.diary.ui.MainActivity
import com.lorvario.diary.ui.dialogFragment.LockFmDialog
import com.lorvario.diary.util.Constant
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Steps a user takes on the lock screens, shared by the tests of this package. */
object LockSteps {
    private val keys = listOf(R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9)

    /** Puts back the process-wide flags that an earlier test of this JVM may have left changed. */
    fun resetFlags() {
        Constant.isEnableLock = true
        Constant.isDoActionLock = true
        Constant.isDismissInter = false
        AdsConstants.isShowOpenAds = false
        AdsConstants.isShowAdsInter = false
    }

    /** A returning user whose PIN 1234 and favourite-food answer were set earlier, lock on or off. */
    fun storeLock(isOn: Boolean = true) {
        AppLaunch.prefs().edit()
            .putBoolean("isNavOnBoardingSc", false)
            .putInt("countShowToSkipDialogMood", 3)
            .putString("pinPassword", "[1,2,3,4]")
            .putString("answerFavFood", "pizza")
            .putBoolean("isFirstUsingLock", false)
            .putBoolean("isEnableLockFeature", isOn)
            .commit()
    }

    /** Launches the app with the lock on and waits, past the splash ad, for the lock dialog. */
    fun startLocked(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppLaunch.runUntil {
            AppLaunch.closeAd()
            lockDialog(controller.get()) != null
        }
        return controller
    }

    fun storedPin(): String? = AppLaunch.prefs().getString("pinPassword", null)

    /** The lock dialog showing anywhere in the app, or null. */
    fun lockDialog(activity: MainActivity): LockFmDialog? = shown(activity.supportFragmentManager, LockFmDialog::class.java)

    /** The dialog of this type showing among the fragments under fm, or null. */
    fun <T : DialogFragment> shown(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { f ->
            f.takeIf { type.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true }?.let { type.cast(it) }
                ?: shown(f.childFragmentManager, type)
        }

    fun <T : View> find(screen: Fragment, id: Int): T = screen.requireView().findViewById<T>(id)!!

    /** Presses the digits on the keypad inside the given screen or dialog. */
    fun typePin(screen: Fragment, pin: String) {
        pin.forEach { find<View>(screen, keys[it - '0']).performClick() }
        AppLaunch.idle()
    }

    fun click(screen: Fragment, id: Int) {
        AppLaunch.idle(600)
        find<View>(screen, id).performClick()
        AppLaunch.idle()
    }

    fun type(screen: Fragment, id: Int, text: String) {
        find<EditText>(screen, id).setText(text)
        AppLaunch.idle()
    }

    /** On a question screen: colour answered "blue", then food "pizza", then colour opened again. */
    fun answerColourThenFood(question: Fragment) {
        click(question, R.id.rlLabelFavFood)
        click(question, R.id.rlLabelFavColor)
        type(question, R.id.edtFavColor, "blue")
        click(question, R.id.rlLabelFavColor)
        click(question, R.id.rlLabelFavFood)
        type(question, R.id.edtFavFood, "pizza")
        click(question, R.id.rlLabelFavFood)
        click(question, R.id.rlLabelFavColor)
    }

    /** The screen the nav host shows now. */
    fun currentScreen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!

    /** From home: the setting tab, then its lock row. */
    fun openLockScreen(activity: MainActivity) {
        AppLaunch.idle(600)
        activity.findViewById<View>(R.id.tabSetting)!!.performClick()
        AppLaunch.runUntil { activity.findViewById<View>(R.id.lnLock)?.isShown == true }
        AppLaunch.idle(600)
        activity.findViewById<View>(R.id.lnLock)!!.performClick()
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.lockDiaryFragment }
        AppLaunch.idle(600)
    }

    /** Waits until the nav host shows the destination (past any 3 s success dialog) and returns its screen. */
    fun screenAt(activity: MainActivity, destination: Int): Fragment {
        AppLaunch.runUntil { AppLaunch.destination(activity) == destination }
        AppLaunch.idle(600)
        return currentScreen(activity)
    }

    /** Leaves the app and comes back to it, as with the home button and the recent-apps list. */
    fun leaveAndReturn(controller: ActivityController<MainActivity>) {
        controller.pause().stop()
        AppLaunch.idle(1000)
        controller.start().resume()
        AppLaunch.idle()
    }
}
