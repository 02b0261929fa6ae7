/*
 * Walks through the first switch-on of the lock. openSetPin reaches the lock screen from home and
 * taps the switch, which leads through setPinPasswordFragment, confirmPinFragment and
 * securityQuestionFragment. The tests check the stored PIN, the answer and the lock flags. They
 * also check that a mismatched confirmation is refused and that going back from the question
 * screen lets a different PIN replace the first. Switch taps after setup must only flip
 * isEnableLockFeature and stay on the lock screen.
 */
package com.lorvario.diary.lock

import android.view.View
import android.widget.Switch
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.lock.LockSteps.click
import com.lorvario.diary.lock.LockSteps.screenAt
import com.lorvario.diary.lock.LockSteps.typePin
import com.lorvario.diary.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9: the first switch-on sets a PIN, its confirmation and a security answer; later taps switch the lock off and on. */
@RunWith(RobolectricTestRunner::class)
class SetPinTest {

    /**
     * Restores the shared lock and ad flags before each test, since they outlive a single test in
     * the JVM.
     */
    @Before
    fun reset() = LockSteps.resetFlags()

    @Test
    fun aPinSetThroughTheThreeScreensTurnsTheLockOn() {
        val activity = openSetPin()
        typePin(screenAt(activity, R.id.setPinPasswordFragment), "1234")
        val confirm = screenAt(activity, R.id.confirmPinFragment)
        // 1243 differs from 1234, so the confirmation shows tvNotMatch and stays; the matching
        // 1234 then moves on to the question screen.
        typePin(confirm, "1243")
        assertTrue(LockSteps.find<View>(confirm, R.id.tvNotMatch).isShown)
        typePin(confirm, "1234")
        val question = screenAt(activity, R.id.securityQuestionFragment)
        LockSteps.type(question, R.id.edtFavFood, "pizza")
        click(question, R.id.tvConfirm)

        val prefs = AppLaunch.prefs()
        assertEquals("[1,2,3,4]", LockSteps.storedPin())
        assertEquals("pizza", prefs.getString("answerFavFood", null))
        assertTrue(prefs.getBoolean("isEnableLockFeature", false))
        // With isFirstUsingLock now false, the switch taps below only toggle the lock; the last
        // assertion checks that the app is still on the lock screen.
        assertFalse(prefs.getBoolean("isFirstUsingLock", true))

        val lockScreen = screenAt(activity, R.id.lockDiaryFragment)
        assertTrue(LockSteps.find<Switch>(lockScreen, R.id.switchPin).isChecked)
        // Each tap flips isEnableLockFeature: the first turns it off, the second turns it back on.
        click(lockScreen, R.id.switchPin)
        assertFalse(prefs.getBoolean("isEnableLockFeature", true))
        click(lockScreen, R.id.switchPin)
        assertTrue(prefs.getBoolean("isEnableLockFeature", false))
        assertEquals(R.id.lockDiaryFragment, AppLaunch.destination(activity))
    }

    @Test
    fun backFromTheQuestionScreenTakesANewPin() {
        val activity = openSetPin()
        typePin(screenAt(activity, R.id.setPinPasswordFragment), "1234")
        typePin(screenAt(activity, R.id.confirmPinFragment), "1234")
        screenAt(activity, R.id.securityQuestionFragment)

        // Back from the question screen lands on PIN entry, so 5678 replaces 1234 as the PIN that
        // is finally stored.
        activity.onBackPressedDispatcher.onBackPressed()
        typePin(screenAt(activity, R.id.setPinPasswordFragment), "5678")
        typePin(screenAt(activity, R.id.confirmPinFragment), "5678")
        val question = screenAt(activity, R.id.securityQuestionFragment)
        LockSteps.type(question, R.id.edtFavFood, "pizza")
        click(question, R.id.tvConfirm)

        assertEquals("[5,6,7,8]", LockSteps.storedPin())
    }

    /** Colour typed, then food, then colour opened again: colour's own text is its answer. */
    @Test
    fun theOpenQuestionsOwnTextIsItsAnswer() {
        val activity = openSetPin()
        typePin(screenAt(activity, R.id.setPinPasswordFragment), "1234")
        typePin(screenAt(activity, R.id.confirmPinFragment), "1234")
        val question = screenAt(activity, R.id.securityQuestionFragment)
        // Colour gets "blue" and food gets "pizza", and colour is left open; the confirm must save
        // the open question's own text.
        LockSteps.answerColourThenFood(question)
        click(question, R.id.tvConfirm)

        assertEquals("blue", AppLaunch.prefs().getString("answerFavColor", null))
    }

    /** Home, the lock screen, then the switch: the first switch-on opens PIN entry. */
    private fun openSetPin(): MainActivity {
        // Written before the app starts, so the launched app reads it from its first screen on.
        AppLaunch.prefs().edit().putInt("countShowToSkipDialogMood", 3).commit()
        val activity = AppLaunch.startHome().get()
        LockSteps.openLockScreen(activity)
        click(LockSteps.currentScreen(activity), R.id.switchPin)
        return activity
    }
}
