/*
 * Checks ads in the running app. A free user gets a banner in flAds and an interstitial on leaving
 * an empty write screen. A purchase held by BillingClient before launch suppresses both, and a
 * return from the background raises the app-open ad. closeAd returning true is taken as the sign
 * that an ad was showing. The @After hook resets the shared ad flags and held purchases so that
 * the next test starts as a free user.
 */
package com.lorvario.diary.premium

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.adsConfig.AdmobInterAds
import com.lorvario.diary.adsConfig.AdsConstants
import com.lorvario.diary.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: banner, interstitial and app-open ads for a free user, none for a premium one. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Runs after each test so that the held purchase and premium flag from one test do not reach
     * the next.
     */
    @After
    fun reset() = resetAdsState()

    @Test
    fun aFreeUserSeesTheBannerAndTheInterstitial() {
        val activity = startHomeWithoutMoodDialog()
        assertTrue(showsAd(activity.findViewById(R.id.flAds)))

        assertTrue(interstitialShownOnLeavingAnEmptyDiary(activity))
        // After the interstitial is closed, the back tap must still bring the user home.
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.homeFragment }
    }

    @Test
    fun anInterstitialThatFailsToShowStillLeavesTheWriteScreen() {
        val activity = startHomeWithoutMoodDialog()
        activity.findViewById<View>(R.id.tvNewDiary)!!.performClick()
        // Waits for both the write screen and a loaded interstitial, because the manual show below
        // needs mInterstitialAd to be non-null.
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.writeDiaryFragment && AdmobInterAds.mInterstitialAd != null }
        // The loaded ad has been shown once already, so showing it again fails.
        AdmobInterAds.mInterstitialAd!!.show(activity)
        AppLaunch.idle(1000)
        // Even after the failed show, an ad must be there to close, and the back tap below must
        // still reach home.
        assertTrue(AppLaunch.closeAd())

        AppLaunch.idle(1000)
        activity.findViewById<View>(R.id.imgBack)!!.performClick()
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.homeFragment }
    }

    @Test
    fun aPremiumUserSeesNeitherBannerNorInterstitial() {
        // Held with isAcknowledged true before launch, so the app sees an owned plan as it starts
        // and turns premium on.
        BillingClient.heldPurchases.add(Purchase(listOf("mydiary_premium_monthly"), "token-monthly", isAcknowledged = true))
        val activity = startHomeWithoutMoodDialog()
        assertTrue(AdsConstants.isPremium)
        assertFalse(showsAd(activity.findViewById(R.id.flAds)))

        assertFalse(interstitialShownOnLeavingAnEmptyDiary(activity))
        // With no interstitial, the back tap takes the user straight home.
        assertEquals(R.id.homeFragment, AppLaunch.destination(activity))
    }

    @Test
    fun theAppOpenAdShowsOnReturnToTheApp() {
        val controller = AppLaunch.startHome()
        AppLaunch.idle(1000)
        controller.pause().stop()
        AppLaunch.idle(1000)
        controller.start().resume()
        // The flag is set while the app-open ad shows; closing the ad must clear it.
        AppLaunch.runUntil { AdsConstants.isShowOpenAds }

        assertTrue(AppLaunch.closeAd())
        AppLaunch.idle()
        assertFalse(AdsConstants.isShowOpenAds)
    }

    private fun startHomeWithoutMoodDialog(): MainActivity {
        // Written before the launch so that the app reads it as it starts.
        AppLaunch.prefs().edit().putInt("countShowToSkipDialogMood", 3).commit()
        val activity = AppLaunch.startHome().get()
        AppLaunch.idle(1000)
        return activity
    }

    /** Opens the write screen from the diary tab and leaves it with nothing written. */
    private fun interstitialShownOnLeavingAnEmptyDiary(activity: MainActivity): Boolean {
        activity.findViewById<View>(R.id.tvNewDiary)!!.performClick()
        AppLaunch.runUntil { AppLaunch.destination(activity) == R.id.writeDiaryFragment }
        AppLaunch.idle(1000)
        activity.findViewById<View>(R.id.imgBack)!!.performClick()
        AppLaunch.idle(1000)
        // The result is whether there was an ad to close after leaving.
        return AppLaunch.closeAd()
    }
}
