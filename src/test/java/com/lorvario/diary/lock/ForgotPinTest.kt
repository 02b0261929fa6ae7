/*
 * Checks the forgotten-PIN path from the lock dialog at start. tvForgotPw opens
 * ForgotPasswordFmDialog. A wrong answer shows tvIncorrectAnswer, and the stored answer "pizza"
 * leads on to PIN entry. A matching pair of PINs is saved and lets the app reach home with no lock
 * dialog left.
 */
package com.lorvario.diary.lock

import android.view.View
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.lock.LockSteps.click
import com.lorvario.diary.lock.LockSteps.lockDialog
import com.lorvario.diary.lock.LockSteps.typePin
import com.lorvario.diary.ui.dialogFragment.ForgotPasswordFmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: from the lock dialog, the security answer lets the user set a new PIN. */
@RunWith(RobolectricTestRunner::class)
class ForgotPinTest {

    @Before
    fun reset() = LockSteps.resetFlags()

    @Test
    fun theSecurityAnswerLetsAForgottenPinBeReplaced() {
        LockSteps.storeLock()
        val activity = LockSteps.startLocked().get()
        val lock = lockDialog(activity)!!
        click(lock, R.id.tvForgotPw)
        // The forgot dialog is searched for under the lock dialog's child fragment manager.
        val forgot = LockSteps.shown(lock.childFragmentManager, ForgotPasswordFmDialog::class.java)!!

        LockSteps.type(forgot, R.id.edtAnswer, "pasta")
        click(forgot, R.id.tvConfirm)
        assertTrue(LockSteps.find<View>(forgot, R.id.tvIncorrectAnswer).isShown)
        LockSteps.type(forgot, R.id.edtAnswer, "pizza")
        click(forgot, R.id.tvConfirm)
        // The new PIN and its confirmation are typed on the same dialog. 4322 does not match, so
        // tvNotMatch shows, and the next 4321 is accepted; the stored PIN must then be 4321.
        typePin(forgot, "4321")
        typePin(forgot, "4322")
        assertTrue(LockSteps.find<View>(forgot, R.id.tvNotMatch).isShown)
        typePin(forgot, "4321")
        assertEquals("[4,3,2,1]", LockSteps.storedPin())

        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.homeFragment }
        assertNull(lockDialog(activity))
    }
}
