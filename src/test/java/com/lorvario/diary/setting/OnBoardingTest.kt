/*
 * Robolectric test of the first start. The onboarding destination comes first, with the name field
 * shown and "let go" hidden. Continue, then let go, leads to home and clears "isNavOnBoardingSc".
 * A later start, after the first activity has been destroyed, opens on home.
 */
package com.lorvario.diary.setting

import android.view.View
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: onboarding on the first start only. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    @Test
    fun firstStartShowsOnboardingAndLetsGoOpensHomeThenLaterStartsSkipIt() {
        val first = AppLaunch.start()
        val activity = first.get()
        assertEquals(R.id.onBoardingFragment, AppLaunch.destination(activity))
        assertTrue(activity.findViewById<View>(R.id.edtName)!!.isShown)
        assertFalse(activity.findViewById<View>(R.id.tvLetGo)!!.isShown)

        activity.findViewById<View>(R.id.tvContinue)!!.performClick()
        AppLaunch.idle(500)
        activity.findViewById<View>(R.id.tvLetGo)!!.performClick()
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.homeFragment }
        // The default is true, so reading false proves that the flag was written.
        assertFalse(AppLaunch.prefs().getBoolean("isNavOnBoardingSc", true))
        // The first activity is fully torn down, so only stored state can carry over to the second
        // start.
        first.pause().stop().destroy()

        val later = AppLaunch.start().get()
        assertEquals(R.id.homeFragment, AppLaunch.destination(later))
    }
}
