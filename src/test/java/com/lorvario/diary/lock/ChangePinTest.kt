/*
 * Drives the lock settings screen to check that a PIN or security question changed there replaces
 * the stored one and is the one asked for afterwards. Each test starts from
 * startUnlockedOnTheLockScreen, which stores PIN 1234 with the lock on, unlocks the start dialog
 * and navigates to the lock screen. The @Before reset restores the process-wide flags in
 * LockSteps, which outlive a single test in the same JVM. Checks read SharedPreferences through
 * AppLaunch.prefs and the visible views of the current screen or dialog.
 */
package com.lorvario.diary.lock

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.lock.LockSteps.click
import com.lorvario.diary.lock.LockSteps.lockDialog
import com.lorvario.diary.lock.LockSteps.screenAt
import com.lorvario.diary.lock.LockSteps.typePin
import com.lorvario.diary.ui.MainActivity
import com.lorvario.diary.ui.dialogFragment.ForgotPasswordFmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Job 11: the lock screen changes the PIN and the security question; the new ones are then required. */
@RunWith(RobolectricTestRunner::class)
class ChangePinTest {

    /**
     * Runs before every test, so a flag changed earlier in the JVM, such as the lock being
     * disabled, cannot decide whether the lock dialog shows.
     */
    @Before
    fun reset() = LockSteps.resetFlags()

    @Test
    fun aChangedPinIsTheOneThenAsked() {
        val controller = startUnlockedOnTheLockScreen()
        val activity = controller.get()
        click(LockSteps.currentScreen(activity), R.id.rlPinNumber)
        // One run of twelve digits splits into 1234, 5678 and 5678; the assertion below expects
        // the stored PIN to end as 5678.
        typePin(screenAt(activity, R.id.changePasswordFragment), "123456785678")
        assertEquals("[5,6,7,8]", LockSteps.storedPin())
        screenAt(activity, R.id.lockDiaryFragment)

        // Leaving and returning must raise the lock dialog again. The wait closes any ad on each
        // pass until the dialog is there.
        LockSteps.leaveAndReturn(controller)
        AppLaunch.runUntil { AppLaunch.closeAd(); lockDialog(activity) != null }
        val dialog = lockDialog(activity)!!
        // The old PIN is refused: tvNotMatch shows and the dialog stays open.
        typePin(dialog, "1234")
        assertTrue(LockSteps.find<View>(dialog, R.id.tvNotMatch).isShown)
        typePin(dialog, "5678")
        // Only the new PIN dismisses the dialog, so the test passes only once it is gone.
        AppLaunch.runUntil { lockDialog(activity) == null }
    }

    @Test
    fun aChangedQuestionIsTheOneThenAsked() {
        val activity = startUnlockedOnTheLockScreen().get()
        val question = openChangeQuestion(activity)
        // Opening food and then colour makes colour the chosen question. Food is left empty, which
        // is why answerFavFood is stored as an empty string.
        click(question, R.id.rlLabelFavFood)
        click(question, R.id.rlLabelFavColor)
        LockSteps.type(question, R.id.edtFavColor, "blue")
        click(question, R.id.tvConfirm)
        assertEquals("", AppLaunch.prefs().getString("answerFavFood", null))
        assertEquals("blue", AppLaunch.prefs().getString("answerFavColor", null))

        // From the lock screen, tvChangePw on the change-PIN screen opens the forgot dialog, which
        // must now ask the colour question.
        click(screenAt(activity, R.id.lockDiaryFragment), R.id.rlPinNumber)
        val changePin = screenAt(activity, R.id.changePasswordFragment)
        click(changePin, R.id.tvChangePw)
        val forgot = LockSteps.shown(changePin.childFragmentManager, ForgotPasswordFmDialog::class.java)!!
        assertEquals(activity.getString(R.string.text_what_is_your_favorite_color),
            LockSteps.find<TextView>(forgot, R.id.tvQuestion).text.toString())
        // "pizza" is the food answer written by storeLock; once the question has changed it is
        // rejected.
        LockSteps.type(forgot, R.id.edtAnswer, "pizza")
        click(forgot, R.id.tvConfirm)
        assertTrue(LockSteps.find<View>(forgot, R.id.tvIncorrectAnswer).isShown)
        LockSteps.type(forgot, R.id.edtAnswer, "blue")
        click(forgot, R.id.tvConfirm)
        // rlSetPassword showing means the right answer moved the dialog on to setting a new PIN.
        assertTrue(LockSteps.find<View>(forgot, R.id.rlSetPassword).isShown)
    }

    @Test
    fun theOpenQuestionsOwnTextIsItsNewAnswer() {
        val question = openChangeQuestion(startUnlockedOnTheLockScreen().get())
        LockSteps.answerColourThenFood(question)
        click(question, R.id.tvConfirm)

        assertEquals("blue", AppLaunch.prefs().getString("answerFavColor", null))
    }

    @Test
    fun backOnTheChangePinScreenReturnsToTheLockScreen() {
        val activity = startUnlockedOnTheLockScreen().get()
        click(LockSteps.currentScreen(activity), R.id.rlPinNumber)
        screenAt(activity, R.id.changePasswordFragment)
        // Back must return to lockDiaryFragment; screenAt waits until the nav host shows it.
        activity.onBackPressedDispatcher.onBackPressed()
        screenAt(activity, R.id.lockDiaryFragment)
    }

    /** The change-question row, then the PIN it asks for. */
    private fun openChangeQuestion(activity: MainActivity): Fragment {
        // Changing the question asks for the PIN first, so this tap raises the lock dialog that is
        // waited for next.
        click(LockSteps.currentScreen(activity), R.id.rlChangeSecurityQues)
        AppLaunch.runUntil { lockDialog(activity) != null }
        typePin(lockDialog(activity)!!, "1234")
        return screenAt(activity, R.id.changeQuestionFragment)
    }

    /** Starts with PIN 1234 set and the lock on, unlocks, and opens the lock screen from the setting tab. */
    private fun startUnlockedOnTheLockScreen(): ActivityController<MainActivity> {
        // The preferences are written before launch so that the started app finds a PIN and the
        // lock switched on.
        LockSteps.storeLock()
        val controller = LockSteps.startLocked()
        val activity = controller.get()
        typePin(lockDialog(activity)!!, "1234")
        // The right PIN moves the app from the splash screen to home, and openLockScreen starts
        // from home.
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.homeFragment }
        LockSteps.openLockScreen(activity)
        return controller
    }
}
