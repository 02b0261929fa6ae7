/*
 * Checks the lock dialog at start and on return to the app. A wrong PIN shows tvNotMatch while the
 * same dialog stays over the splash screen, and the right PIN reaches home. Leaving and coming
 * back asks again. With isEnableLockFeature false, no dialog appears either at start or on return.
 */
package com.lorvario.diary.lock

import android.view.View
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.lock.LockSteps.lockDialog
import com.lorvario.diary.lock.LockSteps.typePin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: with the lock on, the lock dialog asks for the PIN at start and on return to the app. */
@RunWith(RobolectricTestRunner::class)
class UnlockTest {

    /**
     * Restores the shared lock flags before every test.
     */
    @Before
    fun reset() = LockSteps.resetFlags()

    @Test
    fun theStartAsksForThePinAndOnlyTheRightOneOpens() {
        LockSteps.storeLock()
        val activity = LockSteps.startLocked().get()
        val dialog = lockDialog(activity)!!

        typePin(dialog, "1111")
        assertTrue(LockSteps.find<View>(dialog, R.id.tvNotMatch).isShown)
        // Checks identity, not equality: a wrong PIN keeps the very same dialog showing.
        assertTrue(lockDialog(activity) === dialog)
        assertEquals(R.id.splashFragment, AppLaunch.destination(activity))

        typePin(dialog, "1234")
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.homeFragment }
        assertNull(lockDialog(activity))
    }

    @Test
    fun returnToTheAppAsksForThePinAgain() {
        LockSteps.storeLock()
        val controller = LockSteps.startLocked()
        val activity = controller.get()
        typePin(lockDialog(activity)!!, "1234")
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.homeFragment }

        LockSteps.leaveAndReturn(controller)
        // The wait closes any ad on each pass until the lock dialog appears after the return.
        AppLaunch.runUntil { AppLaunch.closeAd(); lockDialog(activity) != null }
        typePin(lockDialog(activity)!!, "1234")
        AppLaunch.runUntil { lockDialog(activity) == null }
    }

    @Test
    fun withTheLockOffNoDialogShows() {
        LockSteps.storeLock(isOn = false)
        // Uses AppLaunch.start instead of startLocked, because startLocked waits for a lock dialog
        // that must not appear here.
        val controller = AppLaunch.start()
        val activity = controller.get()
        AppLaunch.idle(1000)
        assertEquals(R.id.homeFragment, AppLaunch.destination(activity))
        assertNull(lockDialog(activity))

        LockSteps.leaveAndReturn(controller)
        AppLaunch.idle(1000)
        // Any app-open ad raised by the return is closed before the check, and further idling
        // gives a late dialog time to show.
        AppLaunch.closeAd()
        AppLaunch.idle(1000)
        assertNull(lockDialog(activity))
    }
}
